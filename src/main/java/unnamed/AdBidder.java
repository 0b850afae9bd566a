package unnamed;

public interface AdBidder {

    int getBidRank();

    void attachCallback(BidResult callback);
}
