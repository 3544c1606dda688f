package in.ixtevik.cricketingpositions.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies until the input reports end of stream, reusing one 1024-byte buffer; neither stream is
 * closed here, so the caller owns both. A read or write error is thrown as a RuntimeException
 * with the IOException as its cause, so a truncated copy is never taken for a whole one.
 */
public class FileUtils {
	public static void CopyStream(InputStream is, OutputStream os)
    {
        final int buffer_size=1024;
        try
        {
            byte[] bytes=new byte[buffer_size];
            for(;;)
            { 
              // read may return fewer bytes than asked, so only count bytes are written each pass.
              int count=is.read(bytes, 0, buffer_size);
              if(count==-1)
                  break;
              os.write(bytes, 0, count);
            }
        }
        catch(IOException e)
        {
        	throw new RuntimeException(e);
        }
    }
}
