package unnamed;

/** A source bid for server to server: its placement id and the key of its price notices. */
public class S2SAdSource extends SourceInfo {
    private final String placementId;
    private final String priceKey;

    /**
     * The source type goes to SourceInfo; both ids are kept as given, nulls included.
     */
    public S2SAdSource(String sourceType, String placementId, String priceKey) {
        super(sourceType);
        this.placementId = placementId;
        this.priceKey = priceKey;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPriceKey() {
        return priceKey;
    }
}
