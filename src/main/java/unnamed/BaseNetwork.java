package unnamed;

import com.google.common.graph.Network;

/** A graph of nodes and edges: Guava's Network. */
public interface BaseNetwork<N, E> extends Network<N, E> {
}
