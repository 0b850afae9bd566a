package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback {
	void deliver(@NonNull NetResult result);
}
