package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.jgit.transport.FtpChannel;

public final class FtpSafeCalls {

	public static void invokeQuietly(FtpChannel ch, String fileName)
			throws IOException {
		try {
			ch.rm(fileName);
		} catch (FileNotFoundException e) {
			// Safely ignore
		} catch (FtpChannel.FtpException e) {
			// Only status 2 is ignored.
			if (e.getStatus() != 2)
				throw e;
		}
	}
}
