package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
public interface MutableNetworkGraph<N, E> extends Network<N, E> {
    @CanIgnoreReturnValue
    boolean addEdge(EndpointPair<N> endpoints, E edge);

    @CanIgnoreReturnValue
    boolean removeEdge(E edge);

    @CanIgnoreReturnValue
    boolean addEdge(N nodeU, N nodeV, E edge);

    @CanIgnoreReturnValue
    boolean addNode(N node);

    @CanIgnoreReturnValue
    boolean removeNode(N node);
}
