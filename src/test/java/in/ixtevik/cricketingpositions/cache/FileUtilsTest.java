package in.ixtevik.cricketingpositions.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class FileUtilsTest {

	@Test
	public void copiesPastTheBufferWholeAndInOrder() {
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++) {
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
}
