/*
 * Holds a flat table of named integers: scalar int constants whose values run from 0 to 64,
 * followed by int arrays of hexadecimal values under an attr marker. Nothing here computes; every
 * value is a literal fixed when the class is compiled, and callers reach each one through static
 * access on the class. The scalars are constant variables, so their numbers are copied into each
 * reading class, while the arrays are built once during class initialization and then shared by
 * every reader. Many scalar values repeat across names, and several arrays repeat or overlap each
 * other's contents, so a value never identifies a unique member.
 */
package app.widget.ids;

/**
 * Declared abstract with no explicit constructor, so new ResourceIds() does not compile, yet the
 * implicit default constructor still lets a subclass extend it. Every member is static, so no
 * instance is needed to read any value; reads are written as ResourceIds.RES_A0 or
 * ResourceIds.ARR_a.
 */
public abstract class ResourceIds
{
	/**
	 * Each scalar is a static final int initialized with a literal, which makes it a constant
	 * variable under the Java rules. javac writes the number itself into any class that reads it,
	 * so changing a value here has no effect on a dependent class until that class is recompiled
	 * as well. For the same reason, reading one of these scalars from another class does not start
	 * initialization of ResourceIds.
	 */
	public static final int RES_A0=25;
	public static final int RES_A1=19;
	/**
	 * RES_A3 and RES_A5 both hold 7, and 0 alone is shared by dozens of names such as RES_C1,
	 * RES_D4, RES_F3, RES_G and RES_I. Two names with equal values can never stand as separate
	 * case labels in one switch, because duplicate case labels fail to compile. An equality check
	 * such as value == RES_A3 is also true for a value meant as RES_A5.
	 */
	public static final int RES_A3=7;
	public static final int RES_A5=7;
	/**
	 * The names ending in 6 follow letter order with consecutive values: RES_a6 is 17, each
	 * lowercase letter adds one up to RES_z6 at 42, and RES_A6 continues at 43. Worked example:
	 * RES_f6 is 17 plus 5 steps, which is 22, the value given further down.
	 */
	public static final int RES_A6=43;
	public static final int RES_B0=26;
	public static final int RES_B3=8;
	public static final int RES_B5=8;
	public static final int RES_B6=44;
	/**
	 * The names ending in 0 run in the same way: RES_c0 is 0, RES_d0 is 1, then RES_e0 jumps to 3,
	 * and the uppercase RES_A0 at 25 continues the lowercase series after RES_z0 at 24. Any value
	 * here is therefore only as dependable as its literal, not as its position in the letter
	 * sequence.
	 */
	public static final int RES_C0=27;
	public static final int RES_C1=0;
	public static final int RES_C3=9;
	public static final int RES_C5=9;
	public static final int RES_C6=45;
	public static final int RES_D0=28;
	public static final int RES_D1=1;
	public static final int RES_D4=0;
	public static final int RES_D5=10;
	public static final int RES_D6=46;
	public static final int RES_E0=29;
	public static final int RES_E5=12;
	public static final int RES_E6=47;
	public static final int RES_F0=30;
	public static final int RES_F3=0;
	public static final int RES_F5=14;
	public static final int RES_F6=48;
	/**
	 * RES_G and RES_I both hold 0, while RES_J through RES_Y count up by one from 1 to 16. Worked
	 * example: RES_Q is the eighth step after RES_J, so 1 plus 7 is 8, matching its literal.
	 */
	public static final int RES_G=0;
	public static final int RES_G0=31;
	public static final int RES_G3=1;
	public static final int RES_G6=49;
	public static final int RES_H0=32;
	public static final int RES_H5=0;
	public static final int RES_H6=50;
	public static final int RES_I=0;
	public static final int RES_I0=33;
	public static final int RES_I3=0;
	public static final int RES_I6=51;
	public static final int RES_J=1;
	public static final int RES_J0=34;
	public static final int RES_J3=1;
	public static final int RES_J4=0;
	/**
	 * RES_J5 and RES_H5 both hold 0, and RES_K5 at 1 through RES_Z5 at 16 continue from RES_J5 one
	 * step at a time, whereas RES_A5, RES_B5, RES_C5 and RES_D5 hold 7 to 10 and then RES_E5 and
	 * RES_F5 skip to 12 and 14. The same number can therefore belong to names in different suffix
	 * runs, for example 12 for both RES_E5 and RES_V5.
	 */
	public static final int RES_J5=0;
	public static final int RES_J6=52;
	public static final int RES_K=2;
	public static final int RES_K0=35;
	public static final int RES_K2=0;
	public static final int RES_K5=1;
	public static final int RES_K6=53;
	public static final int RES_L=3;
	public static final int RES_L0=36;
	public static final int RES_L3=0;
	public static final int RES_L5=2;
	public static final int RES_L6=54;
	public static final int RES_M=4;
	public static final int RES_M0=37;
	public static final int RES_M2=0;
	public static final int RES_M3=1;
	public static final int RES_M4=0;
	public static final int RES_M5=3;
	/**
	 * RES_L6 is 54 and RES_M6 is 57, so no field in this class holds 55 or 56. The run then goes
	 * on one step at a time to RES_T6 at 64, the largest scalar value anywhere in the class.
	 */
	public static final int RES_M6=57;
	public static final int RES_N=5;
	public static final int RES_N0=39;
	public static final int RES_N2=1;
	public static final int RES_N4=1;
	public static final int RES_N5=4;
	public static final int RES_N6=58;
	public static final int RES_O=6;
	public static final int RES_O0=40;
	public static final int RES_O2=2;
	public static final int RES_O3=0;
	public static final int RES_O4=2;
	public static final int RES_O5=5;
	public static final int RES_O6=59;
	public static final int RES_P=7;
	public static final int RES_P0=41;
	public static final int RES_P2=3;
	public static final int RES_P3=1;
	public static final int RES_P4=3;
	public static final int RES_P5=6;
	public static final int RES_P6=60;
	public static final int RES_Q=8;
	public static final int RES_Q1=0;
	public static final int RES_Q2=4;
	public static final int RES_Q3=2;
	public static final int RES_Q4=4;
	public static final int RES_Q5=7;
	public static final int RES_Q6=61;
	public static final int RES_R=9;
	/**
	 * RES_R0 through RES_X0 restart the 0-suffix numbering at 0 and reach 6 at RES_X0, so these
	 * values repeat RES_c0 through RES_h0 (0 to 6), apart from 2, which RES_c0's run skips and
	 * RES_T0 takes here.
	 */
	public static final int RES_R0=0;
	public static final int RES_R1=1;
	public static final int RES_R2=5;
	public static final int RES_R4=5;
	public static final int RES_R5=8;
	public static final int RES_R6=62;
	public static final int RES_S=10;
	public static final int RES_S0=1;
	public static final int RES_S2=6;
	public static final int RES_S3=0;
	public static final int RES_S4=6;
	public static final int RES_S5=9;
	public static final int RES_S6=63;
	public static final int RES_T=11;
	public static final int RES_T0=2;
	public static final int RES_T1=0;
	public static final int RES_T2=7;
	public static final int RES_T3=1;
	public static final int RES_T4=7;
	public static final int RES_T5=10;
	public static final int RES_T6=64;
	public static final int RES_U=12;
	public static final int RES_U0=3;
	public static final int RES_U1=1;
	public static final int RES_U2=8;
	public static final int RES_U3=2;
	public static final int RES_U4=8;
	public static final int RES_U5=11;
	public static final int RES_V=13;
	public static final int RES_V0=4;
	public static final int RES_V1=2;
	public static final int RES_V2=9;
	public static final int RES_V4=9;
	public static final int RES_V5=12;
	/**
	 * RES_V6, RES_W6 and RES_X6 hold 0, 1 and 2, far below the 17-to-64 range of the other names
	 * ending in 6. A check for a range such as value >= RES_a6 would therefore leave these three
	 * out.
	 */
	public static final int RES_V6=0;
	public static final int RES_W=14;
	public static final int RES_W0=5;
	public static final int RES_W1=3;
	public static final int RES_W2=10;
	public static final int RES_W5=13;
	public static final int RES_W6=1;
	public static final int RES_X=15;
	public static final int RES_X0=6;
	public static final int RES_X1=4;
	public static final int RES_X2=11;
	public static final int RES_X3=0;
	public static final int RES_X5=14;
	public static final int RES_X6=2;
	public static final int RES_Y=16;
	public static final int RES_Y1=5;
	public static final int RES_Y2=12;
	public static final int RES_Y3=1;
	public static final int RES_Y5=15;
	public static final int RES_Z1=6;
	public static final int RES_Z2=13;
	public static final int RES_Z3=2;
	public static final int RES_Z5=16;
	/**
	 * Java identifiers are case-sensitive, so RES_a1 with 0 and RES_A1 with 19 are separate
	 * fields. Typing one for the other compiles without complaint and silently gives a different
	 * number.
	 */
	public static final int RES_a1=0;
	public static final int RES_a2=7;
	public static final int RES_a3=14;
	public static final int RES_a5=0;
	public static final int RES_a6=17;
	public static final int RES_b1=1;
	public static final int RES_b2=8;
	public static final int RES_b3=15;
	public static final int RES_b5=1;
	public static final int RES_b6=18;
	public static final int RES_c0=0;
	public static final int RES_c2=9;
	public static final int RES_c3=16;
	public static final int RES_c5=2;
	public static final int RES_c6=19;
	public static final int RES_d0=1;
	public static final int RES_d1=0;
	public static final int RES_d2=10;
	public static final int RES_d3=19;
	public static final int RES_d5=3;
	public static final int RES_d6=20;
	public static final int RES_e0=3;
	public static final int RES_e1=1;
	public static final int RES_e2=11;
	public static final int RES_e3=20;
	public static final int RES_e5=4;
	public static final int RES_e6=21;
	public static final int RES_f0=4;
	public static final int RES_f1=2;
	public static final int RES_f2=12;
	public static final int RES_f5=5;
	public static final int RES_f6=22;
	public static final int RES_g0=5;
	public static final int RES_g2=15;
	public static final int RES_g3=0;
	public static final int RES_g5=6;
	public static final int RES_g6=23;
	public static final int RES_h0=6;
	/**
	 * RES_h1 starts at 0 and each following lowercase letter adds one, reaching 18 at RES_z1, and
	 * RES_A1 at 19 carries the run on. Worked example: RES_p1 is eight letters after RES_h1, so
	 * its value is 8.
	 */
	public static final int RES_h1=0;
	public static final int RES_h2=16;
	public static final int RES_h3=1;
	public static final int RES_h5=7;
	public static final int RES_h6=24;
	public static final int RES_i0=7;
	public static final int RES_i1=1;
	public static final int RES_i3=2;
	public static final int RES_i6=25;
	public static final int RES_j0=8;
	public static final int RES_j1=2;
	public static final int RES_j2=0;
	public static final int RES_j6=26;
	public static final int RES_k0=9;
	public static final int RES_k1=3;
	public static final int RES_k3=1;
	public static final int RES_k4=0;
	public static final int RES_k6=27;
	/**
	 * RES_l through RES_s count 0 to 7, and RES_v and RES_w restart at 0 and 1. A lowercase name
	 * without a digit can therefore hold the same value as one of the uppercase names, for example
	 * RES_p and RES_M both hold 4.
	 */
	public static final int RES_l=0;
	public static final int RES_l0=10;
	public static final int RES_l1=4;
	public static final int RES_l2=0;
	public static final int RES_l3=2;
	public static final int RES_l4=1;
	public static final int RES_l6=28;
	public static final int RES_m=1;
	public static final int RES_m0=11;
	public static final int RES_m1=5;
	public static final int RES_m2=1;
	public static final int RES_m3=3;
	public static final int RES_m4=2;
	public static final int RES_m6=29;
	public static final int RES_n=2;
	public static final int RES_n0=12;
	public static final int RES_n1=6;
	public static final int RES_n3=4;
	public static final int RES_n4=3;
	public static final int RES_n6=30;
	public static final int RES_o=3;
	public static final int RES_o0=13;
	public static final int RES_o1=7;
	public static final int RES_o3=6;
	public static final int RES_o4=4;
	public static final int RES_o6=31;
	/**
	 * Other fields hold 4 as well, such as RES_V0 and RES_x3, so searching the source for a number
	 * finds many unrelated names, and renumbering one field never moves the others.
	 */
	public static final int RES_p=4;
	public static final int RES_p0=14;
	public static final int RES_p1=8;
	public static final int RES_p3=7;
	public static final int RES_p4=5;
	public static final int RES_p5=0;
	public static final int RES_p6=32;
	public static final int RES_q=5;
	public static final int RES_q0=15;
	public static final int RES_q1=9;
	public static final int RES_q2=0;
	public static final int RES_q3=8;
	public static final int RES_q4=6;
	public static final int RES_q6=33;
	public static final int RES_r=6;
	public static final int RES_r0=16;
	public static final int RES_r1=10;
	public static final int RES_r2=1;
	public static final int RES_r3=9;
	public static final int RES_r4=7;
	public static final int RES_r6=34;
	public static final int RES_s=7;
	public static final int RES_s0=17;
	public static final int RES_s1=11;
	public static final int RES_s2=2;
	public static final int RES_s4=8;
	public static final int RES_s6=35;
	public static final int RES_t0=18;
	public static final int RES_t1=12;
	public static final int RES_t3=0;
	public static final int RES_t4=9;
	public static final int RES_t5=0;
	public static final int RES_t6=36;
	public static final int RES_u0=19;
	public static final int RES_u1=13;
	public static final int RES_u3=1;
	public static final int RES_u4=10;
	public static final int RES_u5=1;
	public static final int RES_u6=37;
	public static final int RES_v=0;
	public static final int RES_v0=20;
	public static final int RES_v1=14;
	public static final int RES_v3=2;
	public static final int RES_v5=2;
	public static final int RES_v6=38;
	public static final int RES_w=1;
	public static final int RES_w0=21;
	public static final int RES_w1=15;
	public static final int RES_w3=3;
	public static final int RES_w5=3;
	public static final int RES_w6=39;
	public static final int RES_x0=22;
	public static final int RES_x1=16;
	public static final int RES_x3=4;
	public static final int RES_x5=4;
	public static final int RES_x6=40;
	public static final int RES_y0=23;
	public static final int RES_y1=17;
	public static final int RES_y3=5;
	public static final int RES_y5=5;
	public static final int RES_y6=41;
	public static final int RES_z0=24;
	public static final int RES_z1=18;
	public static final int RES_z3=6;
	public static final int RES_z5=6;
	public static final int RES_z6=42;
	
	//attr
		public static final int[] ARR_a=new int[]
		{
			0x7f03004a,0x7f030051,0x7f030052,0x7f030146
			,0x7f030147,0x7f030148,0x7f030149,0x7f03014a
			,0x7f03014b,0x7f030199,0x7f0301bf,0x7f0301c0
			,0x7f0301e6,0x7f03024c,0x7f030253,0x7f03025a
			,0x7f03025b,0x7f03025e,0x7f030272,0x7f030285
			,0x7f030306,0x7f030368,0x7f0303a3,0x7f0303ad
			,0x7f0303ae,0x7f030433,0x7f030437,0x7f0304a1
			,0x7f0304ae
		};
		/**
		 * Unlike the scalars, each array field is a reference created during class initialization,
		 * in declaration order, the first time the class is initialized; every array is built at
		 * that moment, not when its own field is first read. The final modifier fixes only the
		 * reference: elements stay writable, and every reader shares the one instance, so a write
		 * through any reference is seen everywhere. A caller that needs a changed copy must call
		 * clone() first. Entries are read by zero-based index, so ARR_a above, with 29 values,
		 * accepts indices 0 to 28.
		 */
		public static final int[] ARR_b=new int[]
		{
			0x10100b3
		};
		public static final int[] ARR_c=new int[]
		{
			0x101013f
		};
		/**
		 * ARR_d has length 0 but is not null: a for-each loop over it runs no times, length reads
		 * 0, and any indexed read such as ARR_d[0] throws ArrayIndexOutOfBoundsException.
		 */
		public static final int[] ARR_d=new int[]
		{
		};
		/**
		 * ARR_e shares five of its six values with ARR_a but not their positions: 0x7f03024c is
		 * index 3 here and index 13 in ARR_a. An index that is right for one array cannot be
		 * carried over to another, even when both hold the same value.
		 */
		public static final int[] ARR_e=new int[]
		{
			0x7f03004a,0x7f030051,0x7f030119,0x7f03024c
			,0x7f030437,0x7f0304ae
		};
		public static final int[] ARR_f=new int[]
		{
			0x7f0301fd,0x7f030278
		};
		/**
		 * The hexadecimal entries all stay below the int maximum of 0x7fffffff, so every element
		 * in these arrays is a positive int with no sign wrap-around. Comparisons and sorting on
		 * these numbers therefore behave the same in hexadecimal and decimal.
		 */
		public static final int[] ARR_g=new int[]
		{
			0x10100f2,0x7f030086,0x7f030087,0x7f0302f9
			,0x7f0302fa,0x7f030361,0x7f0303fb,0x7f0303fe
		};
		/**
		 * ARR_h holds exactly the same six values in the same order as ARR_k5 further down, yet
		 * the two are separate objects. ARR_h == ARR_k5 is false while Arrays.equals(ARR_h,
		 * ARR_k5) is true, and writing into one leaves the other unchanged.
		 */
		public static final int[] ARR_h=new int[]
		{
			0x101011c,0x1010194,0x1010195,0x1010196
			,0x101030c,0x101030d
		};
		/**
		 * 0x1010199 is index 1 here but index 0 in ARR_j and in ARR_l5, which again shows that a
		 * shared value does not mean a shared position.
		 */
		public static final int[] ARR_i=new int[]
		{
			0x10100d0,0x1010199
		};
		public static final int[] ARR_j=new int[]
		{
			0x1010199,0x1010449,0x101044a,0x101044b
		};
		public static final int[] ARR_k=new int[]
		{
			0x10100d4,0x101048f,0x1010540,0x7f0301e6
			,0x7f0301fe,0x7f0302ef,0x7f0302f0,0x7f03042b
		};
		public static final int[] ARR_t=new int[]
		{
			0x7f030425,0x7f030426,0x7f030428,0x7f030429
		};
		public static final int[] ARR_u=new int[]
		{
			0x7f0302eb,0x7f0302ec
		};
		public static final int[] ARR_x=new int[]
		{
			0x1010119,0x7f030419,0x7f03049f,0x7f0304a0
		};
		public static final int[] ARR_y=new int[]
		{
			0x1010142,0x7f03049b,0x7f03049c,0x7f03049d
		};
		public static final int[] ARR_z=new int[]
		{
			0x1010034,0x101016d,0x101016e,0x101016f
			,0x1010170,0x1010392,0x1010393
		};
		/**
		 * ARR_A's 22 entries ascend from 0x1010034 to 0x7f030482. While that order holds,
		 * Arrays.binarySearch on this array returns a matching entry's index; an entry inserted
		 * out of order would make such a search miss values that are present.
		 */
		public static final int[] ARR_A=new int[]
		{
			0x1010034,0x7f030044,0x7f030045,0x7f030046
			,0x7f030047,0x7f030048,0x7f0301d2,0x7f0301d3
			,0x7f0301d4,0x7f0301d5,0x7f0301d7,0x7f0301d8
			,0x7f0301d9,0x7f0301da,0x7f0301e9,0x7f03021c
			,0x7f030232,0x7f03023c,0x7f03029d,0x7f0302f2
			,0x7f030460,0x7f030482
		};
		/**
		 * ARR_B is the longest array here: 31 rows of four plus a final row of three give 127
		 * entries, valid indices 0 to 126. Its entries also ascend, from 0x1010057 to 0x7f030509,
		 * so the same binary-search rule as for ARR_A applies.
		 */
		public static final int[] ARR_B=new int[]
		{
			0x1010057,0x10100ae,0x7f030003,0x7f030004
			,0x7f030005,0x7f030006,0x7f030007,0x7f030008
			,0x7f030009,0x7f03000a,0x7f03000b,0x7f03000c
			,0x7f03000d,0x7f03000e,0x7f03000f,0x7f030011
			,0x7f030012,0x7f030013,0x7f030014,0x7f030015
			,0x7f030016,0x7f030017,0x7f030018,0x7f030019
			,0x7f03001a,0x7f03001b,0x7f03001c,0x7f03001d
			,0x7f03001e,0x7f03001f,0x7f030020,0x7f030021
			,0x7f030022,0x7f030023,0x7f030028,0x7f03002a
			,0x7f03002b,0x7f03002c,0x7f03002d,0x7f030043
			,0x7f03006c,0x7f03007f,0x7f030080,0x7f030081
			,0x7f030082,0x7f030083,0x7f030089,0x7f03008a
			,0x7f0300e4,0x7f0300ed,0x7f030121,0x7f030122
			,0x7f030123,0x7f030124,0x7f030125,0x7f030126
			,0x7f030127,0x7f03012e,0x7f03012f,0x7f030136
			,0x7f030155,0x7f0301bc,0x7f0301bd,0x7f0301be
			,0x7f0301c1,0x7f0301c3,0x7f0301dd,0x7f0301de
			,0x7f0301e0,0x7f0301e1,0x7f0301e2,0x7f03025a
			,0x7f03026b,0x7f0302f5,0x7f0302f6,0x7f0302f7
			,0x7f0302f8,0x7f0302fb,0x7f0302fc,0x7f0302fd
			,0x7f0302fe,0x7f0302ff,0x7f030300,0x7f030301
			,0x7f030302,0x7f030303,0x7f030385,0x7f030386
			,0x7f030387,0x7f0303a2,0x7f0303a4,0x7f0303c0
			,0x7f0303c2,0x7f0303c3,0x7f0303c4,0x7f0303e2
			,0x7f0303e5,0x7f0303e6,0x7f0303e7,0x7f03040a
			,0x7f03040b,0x7f03043e,0x7f03046b,0x7f03046d
			,0x7f03046e,0x7f03046f,0x7f030471,0x7f030472
			,0x7f030473,0x7f030474,0x7f03047c,0x7f03047d
			,0x7f0304b1,0x7f0304b2,0x7f0304b3,0x7f0304b4
			,0x7f0304de,0x7f030500,0x7f030501,0x7f030502
			,0x7f030503,0x7f030504,0x7f030505,0x7f030506
			,0x7f030507,0x7f030508,0x7f030509
		};
		public static final int[] ARR_C=new int[]
		{
			0x7f03004b,0x7f030055,0x7f030057,0x7f03025c
			,0x7f030329,0x7f030370,0x7f0304dd
		};
		public static final int[] ARR_D=new int[]
		{
			0x1010139,0x7f030251,0x7f030273,0x7f030339
			,0x7f0303f4,0x7f0303f6,0x7f0304bc,0x7f0304bf
			,0x7f0304c1
		};
		public static final int[] ARR_E=new int[]
		{
			0x7f030053,0x7f0301e6,0x7f03020a,0x7f03020b
			,0x7f03020c,0x7f03020d,0x7f03020e,0x7f030254
			,0x7f03037e,0x7f030380,0x7f030381
		};
		public static final int[] ARR_F=new int[]
		{
			0x7f030280
		};
		/**
		 * ARR_H has 18 entries; its indices 12 to 15 hold 0x7f03037e, 0x7f030380, 0x7f030381 and
		 * 0x7f030384, the same run that forms all of ARR_w2 further down.
		 */
		public static final int[] ARR_H=new int[]
		{
			0x101011f,0x1010440,0x7f030053,0x7f03005e
			,0x7f03005f,0x7f030060,0x7f030061,0x7f030062
			,0x7f030064,0x7f030065,0x7f030066,0x7f030244
			,0x7f03037e,0x7f030380,0x7f030381,0x7f030384
			,0x7f0303ee,0x7f0303f1
		};
		public static final int[] ARR_Z=new int[]
		{
			0x7f03002e
		};
		public static final int[] ARR_a0=new int[]
		{
			0x101013f,0x1010140,0x7f0300ce,0x7f0300cf
			,0x7f0300d0,0x7f0300d2,0x7f0300d3,0x7f0300d4
			,0x7f03014c,0x7f03014d,0x7f03014f,0x7f030150
			,0x7f030152
		};
		public static final int[] ARR_b0=new int[]
		{
			0x1010034,0x1010095,0x1010098,0x10100ab
			,0x101011f,0x101014f,0x10101e5,0x7f0300e7
			,0x7f0300e8,0x7f0300eb,0x7f0300ec,0x7f0300ee
			,0x7f0300ef,0x7f0300f0,0x7f0300f2,0x7f0300f3
			,0x7f0300f4,0x7f0300f5,0x7f0300f6,0x7f0300f7
			,0x7f0300f8,0x7f0300fd,0x7f0300fe,0x7f0300ff
			,0x7f030101,0x7f030112,0x7f030113,0x7f030114
			,0x7f030115,0x7f030116,0x7f030117,0x7f030118
			,0x7f0301f3,0x7f030252,0x7f03025f,0x7f030263
			,0x7f0303d1,0x7f0303ee,0x7f0303f1,0x7f0303f8
			,0x7f03047e,0x7f030487
		};
		public static final int[] ARR_Q0=new int[]
		{
			0x7f0300e6,0x7f0300f9,0x7f0300fa,0x7f0300fb
			,0x7f0303ea,0x7f0303ff,0x7f030400
		};
		public static final int[] ARR_Y0=new int[]
		{
			0x7f030274,0x7f030276,0x7f030277
		};
		public static final int[] ARR_Z0=new int[]
		{
			0x7f03010e,0x7f030111
		};
		public static final int[] ARR_c1=new int[]
		{
			0x7f03010f,0x7f030321,0x7f0303eb
		};
		public static final int[] ARR_g1=new int[]
		{
			0x7f03011d,0x7f03011e,0x7f030153,0x7f030200
			,0x7f030201,0x7f030202,0x7f030203,0x7f030204
			,0x7f030205,0x7f030206,0x7f030209,0x7f03023e
			,0x7f03032d,0x7f0303dd,0x7f0303df,0x7f03042c
			,0x7f0304a1,0x7f0304a3,0x7f0304a4,0x7f0304b0
		};
		public static final int[] ARR_B1=new int[]
		{
			0x7f0302aa,0x7f0302ab
		};
		public static final int[] ARR_E1=new int[]
		{
			0x10101a5,0x101031f,0x1010647,0x7f03002f
			,0x7f030299
		};
		public static final int[] ARR_F1=new int[]
		{
			0x1010107,0x7f030084,0x7f03008b,0x7f03008c
		};
		/**
		 * ARR_G1 has 31 rows of four, so 124 entries, and ascends from 0x10100c4 to 0x7f0304e3. It
		 * shares a long run from 0x7f0302ac to 0x7f0302d9 with ARR_H1, ARR_J1 and ARR_C2, but the
		 * entries before that run differ, so a value in the run sits at a different index in each
		 * array.
		 */
		public static final int[] ARR_G1=new int[]
		{
			0x10100c4,0x10100d0,0x10100dc,0x10100f4
			,0x10100f5,0x10100f7,0x10100f8,0x10100f9
			,0x10100fa,0x101011f,0x1010120,0x101013f
			,0x1010140,0x101031f,0x1010320,0x1010321
			,0x1010322,0x1010323,0x1010324,0x1010325
			,0x1010326,0x1010327,0x1010328,0x10103b5
			,0x10103b6,0x10103fa,0x1010440,0x7f030035
			,0x7f030036,0x7f030059,0x7f03005a,0x7f03005b
			,0x7f0300e0,0x7f030141,0x7f030142,0x7f0301d1
			,0x7f03021e,0x7f03021f,0x7f030220,0x7f030221
			,0x7f030222,0x7f030223,0x7f030224,0x7f030225
			,0x7f030226,0x7f030227,0x7f030228,0x7f030229
			,0x7f03022a,0x7f03022c,0x7f03022d,0x7f03022e
			,0x7f03022f,0x7f030230,0x7f030248,0x7f0302ac
			,0x7f0302ad,0x7f0302ae,0x7f0302af,0x7f0302b0
			,0x7f0302b1,0x7f0302b2,0x7f0302b3,0x7f0302b4
			,0x7f0302b5,0x7f0302b6,0x7f0302b7,0x7f0302b8
			,0x7f0302b9,0x7f0302ba,0x7f0302bb,0x7f0302bc
			,0x7f0302bd,0x7f0302be,0x7f0302bf,0x7f0302c0
			,0x7f0302c1,0x7f0302c2,0x7f0302c3,0x7f0302c4
			,0x7f0302c5,0x7f0302c6,0x7f0302c7,0x7f0302c8
			,0x7f0302c9,0x7f0302ca,0x7f0302cb,0x7f0302cc
			,0x7f0302cd,0x7f0302ce,0x7f0302cf,0x7f0302d0
			,0x7f0302d1,0x7f0302d2,0x7f0302d3,0x7f0302d4
			,0x7f0302d5,0x7f0302d6,0x7f0302d7,0x7f0302d8
			,0x7f0302d9,0x7f0302de,0x7f0302df,0x7f0302e0
			,0x7f0302e1,0x7f0302e2,0x7f0302e3,0x7f0302e4
			,0x7f0302e5,0x7f0302e6,0x7f0302e9,0x7f0302ed
			,0x7f03035b,0x7f03035c,0x7f03038d,0x7f030394
			,0x7f03039a,0x7f0303ba,0x7f0303bb,0x7f0303bc
			,0x7f0304c4,0x7f0304c6,0x7f0304c8,0x7f0304e3
		};
		/**
		 * ARR_H1 has 28 full rows and a last row of three, so 115 entries. Like ARR_G1 it contains
		 * both 0x7f0302be and 0x7f0302d5.
		 */
		public static final int[] ARR_H1=new int[]
		{
			0x10100c4,0x10100d5,0x10100d6,0x10100d7
			,0x10100d8,0x10100d9,0x10100dc,0x10100f4
			,0x10100f5,0x10100f6,0x10100f7,0x10100f8
			,0x10100f9,0x10100fa,0x101011f,0x1010120
			,0x101013f,0x1010140,0x10103b3,0x10103b4
			,0x10103b5,0x10103b6,0x1010440,0x101053b
			,0x101053c,0x7f030059,0x7f03005a,0x7f03005b
			,0x7f0300e0,0x7f030105,0x7f030106,0x7f030107
			,0x7f030108,0x7f030109,0x7f03013e,0x7f030141
			,0x7f030142,0x7f03021e,0x7f03021f,0x7f030220
			,0x7f030221,0x7f030222,0x7f030223,0x7f030224
			,0x7f030225,0x7f030226,0x7f030227,0x7f030228
			,0x7f030229,0x7f03022a,0x7f03022c,0x7f03022d
			,0x7f03022e,0x7f03022f,0x7f030230,0x7f030248
			,0x7f0302a4,0x7f0302ac,0x7f0302ad,0x7f0302ae
			,0x7f0302af,0x7f0302b0,0x7f0302b1,0x7f0302b2
			,0x7f0302b3,0x7f0302b4,0x7f0302b5,0x7f0302b6
			,0x7f0302b7,0x7f0302b8,0x7f0302b9,0x7f0302ba
			,0x7f0302bb,0x7f0302bc,0x7f0302bd,0x7f0302be
			,0x7f0302bf,0x7f0302c0,0x7f0302c1,0x7f0302c2
			,0x7f0302c3,0x7f0302c4,0x7f0302c5,0x7f0302c6
			,0x7f0302c7,0x7f0302c8,0x7f0302c9,0x7f0302ca
			,0x7f0302cb,0x7f0302cc,0x7f0302cd,0x7f0302ce
			,0x7f0302cf,0x7f0302d0,0x7f0302d1,0x7f0302d2
			,0x7f0302d3,0x7f0302d4,0x7f0302d5,0x7f0302d6
			,0x7f0302d7,0x7f0302d8,0x7f0302d9,0x7f0302de
			,0x7f0302df,0x7f0302e0,0x7f0302e1,0x7f0302e2
			,0x7f0302e3,0x7f0302e4,0x7f0302e5,0x7f0302e6
			,0x7f0302e9,0x7f0302ea,0x7f0302ed
		};
		public static final int[] ARR_I1=new int[]
		{
			0x7f030144,0x7f030399
		};
		/**
		 * ARR_J1 has 122 entries and leaves out 0x7f0302be and 0x7f0302d5, which ARR_G1 and ARR_H1
		 * both contain. Worked example: after 0x7f0302bd the next entry here is 0x7f0302bf, so
		 * every later value in the shared run sits one place earlier than the pattern of ARR_H1
		 * would suggest, and two places earlier after 0x7f0302d4.
		 */
		public static final int[] ARR_J1=new int[]
		{
			0x10100c4,0x10100d0,0x10100dc,0x10100f4
			,0x10100f5,0x10100f7,0x10100f8,0x10100f9
			,0x10100fa,0x101011f,0x1010120,0x101013f
			,0x1010140,0x10101b5,0x10101b6,0x101031f
			,0x1010320,0x1010321,0x1010322,0x1010323
			,0x1010324,0x1010325,0x1010326,0x1010327
			,0x1010328,0x10103b5,0x10103b6,0x10103fa
			,0x1010440,0x7f030035,0x7f030036,0x7f030059
			,0x7f03005a,0x7f03005b,0x7f0300e0,0x7f03013d
			,0x7f030141,0x7f030142,0x7f0301ba,0x7f0301d1
			,0x7f03021e,0x7f03021f,0x7f030220,0x7f030221
			,0x7f030222,0x7f030223,0x7f030224,0x7f030225
			,0x7f030226,0x7f030227,0x7f030228,0x7f030229
			,0x7f03022a,0x7f03022c,0x7f03022d,0x7f03022e
			,0x7f03022f,0x7f030230,0x7f030248,0x7f0302ac
			,0x7f0302ad,0x7f0302ae,0x7f0302af,0x7f0302b0
			,0x7f0302b1,0x7f0302b2,0x7f0302b3,0x7f0302b4
			,0x7f0302b5,0x7f0302b6,0x7f0302b7,0x7f0302b8
			,0x7f0302b9,0x7f0302ba,0x7f0302bb,0x7f0302bc
			,0x7f0302bd,0x7f0302bf,0x7f0302c0,0x7f0302c1
			,0x7f0302c2,0x7f0302c3,0x7f0302c4,0x7f0302c5
			,0x7f0302c6,0x7f0302c7,0x7f0302c8,0x7f0302c9
			,0x7f0302ca,0x7f0302cb,0x7f0302cc,0x7f0302cd
			,0x7f0302ce,0x7f0302cf,0x7f0302d0,0x7f0302d1
			,0x7f0302d2,0x7f0302d3,0x7f0302d4,0x7f0302d6
			,0x7f0302d7,0x7f0302d8,0x7f0302d9,0x7f0302de
			,0x7f0302df,0x7f0302e0,0x7f0302e1,0x7f0302e2
			,0x7f0302e3,0x7f0302e4,0x7f0302e5,0x7f0302e6
			,0x7f0302e9,0x7f0302ed,0x7f03035b,0x7f03035c
			,0x7f03038d,0x7f030394,0x7f03039a,0x7f0303bc
			,0x7f0304c6,0x7f0304c8
		};
		public static final int[] ARR_K1=new int[]
		{
			0x7f030298,0x7f03042a
		};
		public static final int[] ARR_L1=new int[]
		{
			0x10100b3,0x7f0302a7,0x7f0302a8,0x7f0302a9
			,0x7f0302da,0x7f0302e7,0x7f0302e8
		};
		public static final int[] ARR_M1=new int[]
		{
			0x7f030041,0x7f030193,0x7f030194,0x7f030195
			,0x7f030196,0x7f030197,0x7f030198,0x7f03019a
			,0x7f03019b,0x7f03019c,0x7f030336
		};
		public static final int[] ARR_N1=new int[]
		{
			0x7f03003f,0x7f030040,0x7f030058,0x7f030120
			,0x7f0301d6,0x7f030243,0x7f030409,0x7f03048f
		};
		public static final int[] ARR_O1=new int[]
		{
			0x7f03011c,0x7f0301e6,0x7f030207,0x7f030252
			,0x7f0303f8,0x7f0303fd
		};
		public static final int[] ARR_P1=new int[]
		{
			0x7f03005c,0x7f03005d
		};
		public static final int[] ARR_S1=new int[]
		{
			0x101000e,0x7f030053,0x7f030054,0x7f03006b
			,0x7f0301e6,0x7f0301f3,0x7f03020f,0x7f030210
			,0x7f030252,0x7f03025d,0x7f03032c,0x7f0303ab
			,0x7f0303d1,0x7f0303ee,0x7f0303f1,0x7f0303f8
			,0x7f0304d9
		};
		public static final int[] ARR_i2=new int[]
		{
			0x7f03005c
		};
		public static final int[] ARR_k2=new int[]
		{
			0x7f03028f,0x7f0302f3
		};
		public static final int[] ARR_n2=new int[]
		{
			0x7f030233,0x7f030234,0x7f030235,0x7f030236
			,0x7f030237,0x7f030238,0x7f030239,0x7f03023a
		};
		public static final int[] ARR_o2=new int[]
		{
			0x1010532,0x1010533,0x101053f,0x101056f
			,0x1010570,0x7f030231,0x7f03023b,0x7f03023c
			,0x7f03023d,0x7f0304cd
		};
		public static final int[] ARR_p2=new int[]
		{
			0x1010109,0x1010200,0x7f03023f
		};
		public static final int[] ARR_t2=new int[]
		{
			0x101019d,0x101019e,0x10101a1,0x10101a2
			,0x10101a3,0x10101a4,0x1010201,0x101020b
			,0x1010510,0x1010511,0x1010512,0x1010513
		};
		public static final int[] ARR_u2=new int[]
		{
			0x10101a5,0x1010514
		};
		public static final int[] ARR_v2=new int[]
		{
			0x7f030031,0x7f030068,0x7f03007d,0x7f030154
			,0x7f030190,0x7f03026c,0x7f03026d,0x7f03026e
			,0x7f03026f,0x7f03037c,0x7f0303d3,0x7f0303d4
			,0x7f0303d6,0x7f0304e5
		};
		/**
		 * Each entry here matches ARR_H at an index twelve higher: ARR_w2[0] equals ARR_H[12], and
		 * ARR_w2[3] equals ARR_H[15], both 0x7f030384.
		 */
		public static final int[] ARR_w2=new int[]
		{
			0x7f03037e,0x7f030380,0x7f030381,0x7f030384
		};
		public static final int[] ARR_x2=new int[]
		{
			0x101031f,0x1010320,0x1010321,0x1010322
			,0x1010323,0x1010324,0x1010325,0x1010326
			,0x1010327,0x1010328,0x10103fa,0x1010440
			,0x7f030192,0x7f030240,0x7f03035b,0x7f03035d
			,0x7f0304c4,0x7f0304c6,0x7f0304c8
		};
		/**
		 * ARR_y2 and ARR_A2 both have 21 entries and match at indices 0 to 15, then diverge: index
		 * 16 is 0x7f0304e7 here but 0x7f0304e6 in ARR_A2, and index 20 is 0x7f0304eb here but
		 * 0x7f0304ea there. Code that relies on equal lengths alone would treat them as
		 * interchangeable when they are not.
		 */
		public static final int[] ARR_y2=new int[]
		{
			0x101031f,0x1010322,0x1010323,0x1010324
			,0x1010325,0x1010326,0x1010327,0x1010328
			,0x10103fa,0x1010440,0x7f030192,0x7f030240
			,0x7f03035b,0x7f03035d,0x7f0304c6,0x7f0304c8
			,0x7f0304e7,0x7f0304e8,0x7f0304e9,0x7f0304ea
			,0x7f0304eb
		};
		public static final int[] ARR_z2=new int[]
		{
			0x7f030192,0x7f0301d1,0x7f030240,0x7f030296
			,0x7f03035d,0x7f03038d,0x7f03038f,0x7f030390
			,0x7f030391,0x7f030392,0x7f030401,0x7f0304c6
		};
		public static final int[] ARR_A2=new int[]
		{
			0x101031f,0x1010322,0x1010323,0x1010324
			,0x1010325,0x1010326,0x1010327,0x1010328
			,0x10103fa,0x1010440,0x7f030192,0x7f030240
			,0x7f03035b,0x7f03035d,0x7f0304c6,0x7f0304c8
			,0x7f0304e6,0x7f0304e7,0x7f0304e8,0x7f0304e9
			,0x7f0304ea
		};
		public static final int[] ARR_B2=new int[]
		{
			0x7f030240,0x7f03035d,0x7f03035e,0x7f03035f
			,0x7f030373,0x7f030375,0x7f030376,0x7f0304ca
			,0x7f0304cb,0x7f0304cc,0x7f0304e0,0x7f0304e1
			,0x7f0304e2
		};
		/**
		 * ARR_C2 has 19 rows of four, so 76 entries, and skips 0x7f0302ce within the run it shares
		 * with ARR_G1, so its later positions in that run sit one lower than the pattern suggests.
		 */
		public static final int[] ARR_C2=new int[]
		{
			0x10100c4,0x10100f4,0x10100f5,0x10100f7
			,0x10100f8,0x10100f9,0x10100fa,0x10103b5
			,0x10103b6,0x7f030059,0x7f03005a,0x7f03005b
			,0x7f0300e0,0x7f030141,0x7f030142,0x7f030248
			,0x7f0302ac,0x7f0302ad,0x7f0302ae,0x7f0302af
			,0x7f0302b0,0x7f0302b1,0x7f0302b2,0x7f0302b3
			,0x7f0302b4,0x7f0302b5,0x7f0302b6,0x7f0302b7
			,0x7f0302b8,0x7f0302b9,0x7f0302ba,0x7f0302bb
			,0x7f0302bc,0x7f0302bd,0x7f0302be,0x7f0302bf
			,0x7f0302c0,0x7f0302c1,0x7f0302c2,0x7f0302c3
			,0x7f0302c4,0x7f0302c5,0x7f0302c6,0x7f0302c7
			,0x7f0302c8,0x7f0302c9,0x7f0302ca,0x7f0302cb
			,0x7f0302cc,0x7f0302cd,0x7f0302cf,0x7f0302d0
			,0x7f0302d1,0x7f0302d2,0x7f0302d3,0x7f0302d4
			,0x7f0302d5,0x7f0302d6,0x7f0302d7,0x7f0302d8
			,0x7f0302d9,0x7f0302de,0x7f0302df,0x7f0302e0
			,0x7f0302e1,0x7f0302e2,0x7f0302e3,0x7f0302e4
			,0x7f0302e5,0x7f0302e6,0x7f0302e9,0x7f0302ed
			,0x7f03032a,0x7f03032f,0x7f030338,0x7f03033d
		};
		public static final int[] ARR_D2=new int[]
		{
			0x10100af,0x10100c4,0x1010126,0x1010127
			,0x1010128,0x7f0301c0,0x7f0301c2,0x7f030331
			,0x7f0303f7
		};
		public static final int[] ARR_E2=new int[]
		{
			0x10100b3,0x10100f4,0x10100f5,0x1010181
		};
		public static final int[] ARR_F2=new int[]
		{
			0x7f030271,0x7f030275
		};
		public static final int[] ARR_G2=new int[]
		{
			0x10102ac,0x10102ad
		};
		public static final int[] ARR_H2=new int[]
		{
			0x7f03004c,0x7f03004d,0x7f03004e,0x7f03004f
		};
		public static final int[] ARR_I2=new int[]
		{
			0x7f03030a,0x7f03030b,0x7f03030c,0x7f03030d
			,0x7f03030e
		};
		/**
		 * ARR_J2's single value 0x1010220 also appears at index 2 of ARR_K4.
		 */
		public static final int[] ARR_J2=new int[]
		{
			0x1010220
		};
		public static final int[] ARR_L2=new int[]
		{
			0x10100d4,0x10101b7,0x10101b8,0x10101b9
			,0x10101ba,0x10101e5,0x7f030053,0x7f030054
			,0x7f03015c,0x7f0301e6,0x7f03025e,0x7f030260
			,0x7f030261,0x7f030262,0x7f030264,0x7f030265
			,0x7f0303d1,0x7f0303ee,0x7f0303f1,0x7f03042e
			,0x7f03042f
		};
		public static final int[] ARR_f3=new int[]
		{
			0x7f0300e5,0x7f0303ea,0x7f030400
		};
		public static final int[] ARR_j3=new int[]
		{
			0x101020d,0x7f0301ae,0x7f0301b0,0x7f0301b1
			,0x7f0301b2,0x7f03036e,0x7f0303c1,0x7f03050f
			,0x7f030510,0x7f030511
		};
		public static final int[] ARR_s3=new int[]
		{
			0x10101b7,0x10101b8,0x10101b9,0x10101ba
			,0x7f03027d,0x7f030287,0x7f030288,0x7f030290
			,0x7f030291,0x7f030295
		};
		public static final int[] ARR_D3=new int[]
		{
			0x10101e5,0x7f0300d1,0x7f0300e7,0x7f0300e9
			,0x7f0300ea,0x7f0300eb,0x7f0303d1,0x7f0303ee
			,0x7f0303f1,0x7f030427,0x7f03042e,0x7f03042f
		};
		/**
		 * ARR_E3 and ARR_H3 hold the same two values in the same order. As with ARR_h and ARR_k5
		 * they are distinct objects: == compares false, Arrays.equals compares true.
		 */
		public static final int[] ARR_E3=new int[]
		{
			0x7f03008b,0x7f0304da
		};
		public static final int[] ARR_H3=new int[]
		{
			0x7f03008b,0x7f0304da
		};
		public static final int[] ARR_K3=new int[]
		{
			0x7f0303ee,0x7f0303f1
		};
		/**
		 * ARR_N3 and ARR_R3 differ only at index 0, 0x10104b6 against 0x1010034; indices 1 and 2
		 * hold 0x101057f and 0x7f0302f2 in both.
		 */
		public static final int[] ARR_N3=new int[]
		{
			0x10104b6,0x101057f,0x7f0302f2
		};
		public static final int[] ARR_R3=new int[]
		{
			0x1010034,0x101057f,0x7f0302f2
		};
		public static final int[] ARR_V3=new int[]
		{
			0x7f030110,0x7f030297
		};
		public static final int[] ARR_W3=new int[]
		{
			0x7f030366,0x7f030434,0x7f0304a2
		};
		public static final int[] ARR_a4=new int[]
		{
			0x101000e,0x10100d0,0x1010194,0x10101de
			,0x10101df,0x10101e0
		};
		/**
		 * ARR_b4's 23 entries ascend from 0x1010002 to 0x7f0304b6, so a binary search over it
		 * works as for ARR_A.
		 */
		public static final int[] ARR_b4=new int[]
		{
			0x1010002,0x101000e,0x10100d0,0x1010106
			,0x1010194,0x10101de,0x10101df,0x10101e1
			,0x10101e2,0x10101e3,0x10101e4,0x10101e5
			,0x101026f,0x7f030010,0x7f030024,0x7f030026
			,0x7f030030,0x7f030145,0x7f030264,0x7f030265
			,0x7f030372,0x7f0303f5,0x7f0304b6
		};
		public static final int[] ARR_c4=new int[]
		{
			0x10100ae,0x101012c,0x101012d,0x101012e
			,0x101012f,0x1010130,0x1010131,0x7f0303aa
			,0x7f030431
		};
		public static final int[] ARR_d4=new int[]
		{
			0x7f03033e,0x7f03033f,0x7f030340,0x7f030341
			,0x7f030342,0x7f030343
		};
		public static final int[] ARR_e4=new int[]
		{
			0x7f030035,0x7f030036,0x7f0301d1,0x7f03035a
			,0x7f03035c,0x7f03038d,0x7f0303ba,0x7f0303bb
			,0x7f0303bc,0x7f0304c6
		};
		public static final int[] ARR_f4=new int[]
		{
			0x7f030374,0x7f030377
		};
		public static final int[] ARR_g4=new int[]
		{
			0x7f03003c,0x7f030191,0x7f0302a4,0x7f030344
			,0x7f03035b,0x7f0303f9
		};
		public static final int[] ARR_h4=new int[]
		{
			0x7f0301b4,0x7f0302a5
		};
		public static final int[] ARR_i4=new int[]
		{
			0x7f03045d,0x7f03045e,0x7f03045f
		};
		public static final int[] ARR_j4=new int[]
		{
			0x7f030053,0x7f0301e6,0x7f03027c,0x7f030282
			,0x7f030283,0x7f030286,0x7f030293,0x7f030294
			,0x7f030295,0x7f03029c,0x7f030332
		};
		public static final int[] ARR_v4=new int[]
		{
			0x7f03024b,0x7f030333
		};
		public static final int[] ARR_w4=new int[]
		{
			0x10100d4,0x10100dd,0x101011f,0x7f0301e6
			,0x7f03024b,0x7f03027c,0x7f03027f,0x7f030281
			,0x7f030282,0x7f030283,0x7f030284,0x7f030287
			,0x7f030288,0x7f030289,0x7f03028a,0x7f03028b
			,0x7f03028c,0x7f03028d,0x7f030292,0x7f030295
			,0x7f030332,0x7f0303ee,0x7f0303f1
		};
		public static final int[] ARR_x4=new int[]
		{
			0x7f03010c,0x7f03045b
		};
		public static final int[] ARR_y4=new int[]
		{
			0x7f030042,0x7f0301cd,0x7f0301ce,0x7f0301cf
			,0x7f0302f1,0x7f030326,0x7f03032e,0x7f030360
			,0x7f03036c,0x7f030379,0x7f0303d2,0x7f030414
			,0x7f030415,0x7f030416,0x7f030417,0x7f030418
			,0x7f0304b8,0x7f0304b9,0x7f0304ba
		};
		public static final int[] ARR_z4=new int[]
		{
			0x1010176,0x10102c9,0x7f03037b
		};
		public static final int[] ARR_A4=new int[]
		{
			0x7f030424
		};
		public static final int[] ARR_B4=new int[]
		{
			0x10100dc,0x101031f,0x7f0302ce,0x7f03035b
			,0x7f0304e3
		};
		public static final int[] ARR_C4=new int[]
		{
			0x7f030321
		};
		public static final int[] ARR_E4=new int[]
		{
			0x7f03033a,0x7f0304dc
		};
		public static final int[] ARR_F4=new int[]
		{
			0x7f03037d,0x7f030383
		};
		public static final int[] ARR_G4=new int[]
		{
			0x10100c4,0x10100eb,0x10100f1,0x7f030211
			,0x7f030212,0x7f030213,0x7f030214,0x7f030215
			,0x7f0302a6,0x7f0303cf,0x7f030408,0x7f03041a
		};
		public static final int[] ARR_H4=new int[]
		{
			0x7f030279
		};
		public static final int[] ARR_I4=new int[]
		{
			0x7f030063
		};
		public static final int[] ARR_K4=new int[]
		{
			0x10100da,0x101011f,0x1010220,0x1010264
			,0x7f030112,0x7f03013b,0x7f0301b6,0x7f030245
			,0x7f030266,0x7f0302a3,0x7f0303bd,0x7f0303be
			,0x7f0303e0,0x7f0303e1,0x7f030432,0x7f03043b
			,0x7f0304e4
		};
		public static final int[] ARR_L4=new int[]
		{
			0x7f030157,0x7f030158,0x7f030159,0x7f03015a
			,0x7f03015b,0x7f03015e,0x7f03015f,0x7f030160
			,0x7f030161,0x7f030162
		};
		public static final int[] ARR_W4=new int[]
		{
			0x7f03014c,0x7f03014d,0x7f03014e,0x7f03014f
			,0x7f030150,0x7f030151,0x7f030152,0x7f0303ee
			,0x7f0303f1,0x7f03042e,0x7f03042f
		};
		/**
		 * ARR_X4 has 22 entries in ascending order, five below 0x7f000000 followed by seventeen of
		 * the 0x7f03 form.
		 */
		public static final int[] ARR_X4=new int[]
		{
			0x101000e,0x1010024,0x1010146,0x10102de
			,0x10102df,0x7f030249,0x7f03024a,0x7f03029a
			,0x7f03029b,0x7f030490,0x7f030491,0x7f030492
			,0x7f030493,0x7f030494,0x7f030498,0x7f030499
			,0x7f03049a,0x7f03049e,0x7f0304bc,0x7f0304bd
			,0x7f0304be,0x7f0304c0
		};
		public static final int[] ARR_Y4=new int[]
		{
			0x7f030404,0x7f030405,0x7f030406
		};
		public static final int[] ARR_Z4=new int[]
		{
			0x101011f,0x7f030025,0x7f030037,0x7f030050
			,0x7f030053,0x7f030054,0x7f0301e6,0x7f030327
		};
		public static final int[] ARR_i5=new int[]
		{
			0x10100b2,0x1010176,0x101017b,0x1010262
			,0x7f0303a3
		};
		public static final int[] ARR_j5=new int[]
		{
			0x10100d0,0x7f030143
		};
		public static final int[] ARR_k5=new int[]
		{
			0x101011c,0x1010194,0x1010195,0x1010196
			,0x101030c,0x101030d
		};
		public static final int[] ARR_l5=new int[]
		{
			0x1010199
		};
		public static final int[] ARR_m5=new int[]
		{
			0x7f0301b7
		};
		public static final int[] ARR_n5=new int[]
		{
			0x1010124,0x1010125,0x1010142,0x7f0303fa
			,0x7f030413,0x7f03043c,0x7f03043d,0x7f03043f
			,0x7f030495,0x7f030496,0x7f030497,0x7f0304bb
			,0x7f0304c2,0x7f0304c3
		};
		public static final int[] ARR_o5=new int[]
		{
			0x7f0304da
		};
		public static final int[] ARR_q5=new int[]
		{
			0x1010002,0x10100f2,0x101014f
		};
		public static final int[] ARR_r5=new int[]
		{
			0x7f030440,0x7f030441,0x7f030442,0x7f030443
			,0x7f030444,0x7f030445,0x7f030446,0x7f030447
			,0x7f030448,0x7f030449,0x7f03044a,0x7f03044b
			,0x7f03044c,0x7f03044d,0x7f03044e,0x7f03044f
			,0x7f030450,0x7f030451,0x7f030452,0x7f030453
			,0x7f030454,0x7f030455,0x7f030456,0x7f030458
			,0x7f030459,0x7f03045a
		};
		public static final int[] ARR_s5=new int[]
		{
			0x1010095,0x1010096,0x1010097,0x1010098
			,0x101009a,0x101009b,0x1010161,0x1010162
			,0x1010163,0x1010164,0x10103ac,0x1010585
			,0x7f030232,0x7f03023c,0x7f030460,0x7f030482
		};
		public static final int[] ARR_G5=new int[]
		{
			0x7f030480
		};
		/**
		 * ARR_I5 has 16 full rows and a final single value, so 65 entries, indices 0 to 64; it is
		 * one of the six arrays here longer than 64 entries, with ARR_B, ARR_G1, ARR_H1, ARR_J1
		 * and ARR_C2.
		 */
		public static final int[] ARR_I5=new int[]
		{
			0x101000e,0x101009a,0x101011f,0x101013f
			,0x1010150,0x7f030072,0x7f030073,0x7f030074
			,0x7f030075,0x7f030076,0x7f030077,0x7f030078
			,0x7f030079,0x7f03007a,0x7f03007b,0x7f03007c
			,0x7f030163,0x7f030164,0x7f030165,0x7f030166
			,0x7f030167,0x7f030168,0x7f0301eb,0x7f0301ec
			,0x7f0301ed,0x7f0301ee,0x7f0301ef,0x7f0301f0
			,0x7f0301f5,0x7f0301f6,0x7f0301f7,0x7f0301f8
			,0x7f0301f9,0x7f0301fa,0x7f0301fb,0x7f0301ff
			,0x7f03024d,0x7f03024e,0x7f03024f,0x7f030250
			,0x7f030255,0x7f030256,0x7f030257,0x7f030258
			,0x7f030388,0x7f030389,0x7f03038a,0x7f03038b
			,0x7f03038c,0x7f030396,0x7f030397,0x7f030398
			,0x7f0303a7,0x7f0303a8,0x7f0303a9,0x7f0303ee
			,0x7f0303f1,0x7f03041d,0x7f03041e,0x7f03041f
			,0x7f030420,0x7f030421,0x7f030438,0x7f030439
			,0x7f03043a
		};
		public static final int[] ARR_U6=new int[]
		{
			0x1010034,0x7f0301f1,0x7f0301f2
		};
		/**
		 * ARR_Y6 holds the six consecutive values 0x7f030146 to 0x7f03014b at indices 5 to 10,
		 * while ARR_a holds them at indices 3 to 8. Worked example: ARR_Y6[5] and ARR_a[3] are
		 * both 0x7f030146, a fixed offset of two.
		 */
		public static final int[] ARR_Y6=new int[]
		{
			0x10100af,0x1010140,0x7f030085,0x7f03011a
			,0x7f03011b,0x7f030146,0x7f030147,0x7f030148
			,0x7f030149,0x7f03014a,0x7f03014b,0x7f030306
			,0x7f030307,0x7f030328,0x7f030332,0x7f030364
			,0x7f030365,0x7f0303a3,0x7f030433,0x7f030435
			,0x7f030436,0x7f0304a1,0x7f0304a6,0x7f0304a7
			,0x7f0304a8,0x7f0304a9,0x7f0304aa,0x7f0304ab
			,0x7f0304ac,0x7f0304ad
		};
		public static final int[] ARR_Z6=new int[]
		{
			0x1010034,0x10100d5,0x10100f6,0x101013f
			,0x1010140,0x101014f,0x7f030053
		};
		public static final int[] ARR_a7=new int[]
		{
			0x1010320,0x1010321,0x1010322,0x1010323
			,0x1010324,0x1010325,0x1010326,0x1010327
			,0x1010328,0x10103fa,0x1010440,0x7f0304c4
		};
		public static final int[] ARR_b7=new int[]
		{
			0x10100d0,0x7f030049,0x7f03013f,0x7f030140
			,0x7f0301df,0x7f0302a5,0x7f030358,0x7f03038d
			,0x7f03041b,0x7f0304c5,0x7f0304c7
		};
		public static final int[] ARR_c7=new int[]
		{
			0x7f030143,0x7f0303ca,0x7f0303cb,0x7f0303cc
			,0x7f0303cd
		};
		public static final int[] ARR_d7=new int[]
		{
			0x1010000,0x10100da,0x7f03037f,0x7f030382
			,0x7f03048c
		};
		public static final int[] ARR_e7=new int[]
		{
			0x10100d4,0x7f030053,0x7f030054
		};
		/**
		 * ARR_f7's single value 0x10100c4 is also index 0 of ARR_G1, ARR_H1, ARR_J1, ARR_C2 and
		 * ARR_G4, and index 1 of ARR_D2.
		 */
		public static final int[] ARR_f7=new int[]
		{
			0x10100c4
		};
		/**
		 * 0x10100f2, the first entry of ARR_g, is index 0 here and index 1 in ARR_q5. This is the
		 * last field, so it is the last array created during class initialization.
		 */
		public static final int[] ARR_g7=new int[]
		{
			0x10100d0,0x10100f2,0x10100f3
		};
}
