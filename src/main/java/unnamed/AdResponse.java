package unnamed;

/** The in-house engine's answer to an ad request. */
public class AdResponse {
    /**
     * The value of the price field in the engine's JSON answer.
     */
    private final double price;

    public AdResponse(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
