import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Prints an SQL file line by line to standard output, using the platform default charset.
 */
class ProcessFile {
	String sqlfilename;
	FileInputStream streamFromSqlFile = null;

	public ProcessFile(String filename) {
		sqlfilename = filename;
	}

	public void openIt() {
		try {
			try {
				// open input stream of the sql file for reading purpose.
				streamFromSqlFile = new FileInputStream(sqlfilename);

				InputStreamReader isr = new InputStreamReader(streamFromSqlFile, Charset.defaultCharset().name());
				BufferedReader finputstream = new BufferedReader(isr);
				String thisLine;
				// read stream line by line.
				while ((thisLine = finputstream.readLine()) != null) {
					// print line
					System.out.println(thisLine);
				}
			} catch (Exception e) { // Catch exception if any
				// Any failure while opening or reading is printed and ignored, so "Process:" is
				// still printed afterwards.
				System.out.println(e.toString());
			}
		} finally{
		}
		
		System.out.println("Process: " + sqlfilename);
	}

	/**
	 * If openIt was never called or the open failed, the stream is still null and this call throws
	 * NullPointerException.
	 */
	public void closeIt() {
		try {
			// close stream
			streamFromSqlFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
