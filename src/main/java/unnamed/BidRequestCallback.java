package unnamed;

/** The answer to a server-to-server bid request. */
public interface BidRequestCallback extends BidResult {
    /**
     * Gets the message of a failed bid request. onSuccess gets the response.
     */
    void onFail(String message);

    void onSuccess(Object response);
}
