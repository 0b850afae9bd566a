package unnamed;

/** The two nodes that an edge joins (Guava's EndpointPair can't be extended). */
public final class EndpointPair<N> {
}
