package com.prirevo.x_payment3.models.util;

/**
 * Exception thrown when something went wrong with in-app billing. An IabException has an
 * associated IabResult (an error). To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 */
public class IabException extends Exception {

    /**
     * Set once by the constructor chain and returned as is by getResult.
     */
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabResult getResult() {
        return mResult;
    }

    /**
     * Wraps the code and message in a new IabResult, with no cause.
     */
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    /**
     * Every other constructor ends here. r must not be null, because its message is read before
     * the field is set.
     */
    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

}
