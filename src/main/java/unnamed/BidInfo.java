/*
 * Stores a loader's raw bid response and the bid's winner id, winner token, loss reason, expiry
 * and session token as strings. It has setters only, so nothing in it reads them back.
 */
package unnamed;

/** A loader's bid record. */
public class BidInfo {
    private String rawResponse;
    private String winnerId;
    private String winnerToken;
    private String lossReason;
    private String expireTime;
    private String sessionToken;

    public void saveRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }

    public void setWinnerToken(String winnerToken) {
        this.winnerToken = winnerToken;
    }

    public void setLossReason(String lossReason) {
        this.lossReason = lossReason;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
