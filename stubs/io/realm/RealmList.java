package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** Part of the Realm stand-in: a list field of a model, stored with its object. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
