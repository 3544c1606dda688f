/*
 * Unit tests for FileUtils.CopyStream on in-memory or scripted streams: 2500 bytes must arrive
 * whole and in order, empty input writes nothing, and a read failure must surface as a
 * RuntimeException caused by the IOException.
 */
package in.ixtevik.cricketingpositions.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class FileUtilsTest {

	@Test
	public void copiesPastTheBufferWholeAndInOrder() {
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++) {
			// Values wrap modulo 256, so byte 40 holds 280 - 256 = 24, and neighbouring bytes
			// always differ by 7.
			data[i] = (byte) (i * 7);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FileUtils.CopyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());
	}

	@Test
	public void emptyInputWritesNothing() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FileUtils.CopyStream(new ByteArrayInputStream(new byte[0]), out);
		assertEquals(0, out.size());
	}

	@Test
	public void readErrorPartwayIsNotReportedAsACompleteCopy() {
		InputStream failing = new InputStream() {
			int left = 1500;

			@Override
			public int read() throws IOException {
				// The check comes before the decrement: reads 1 to 1500 return 1, and read 1501
				// and every later one throw.
				if (left-- <= 0) {
					throw new IOException("disk error");
				}
				return 1;
			}
		};
		RuntimeException e = assertThrows(RuntimeException.class,
				() -> FileUtils.CopyStream(failing, new ByteArrayOutputStream()));
		assertEquals("disk error", e.getCause().getMessage());
	}
}
