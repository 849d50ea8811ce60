/*
 * Runs AddToOraDbaGroup against a copy of stubs/bin/oradim.exe in a fresh temporary folder and
 * compares the command lines recorded in oradim.log with expected ones. Each test builds inputs
 * through RunAction, calls installAction or cloneAction, then polls the log, sorting its lines so
 * node order doesn't matter. Launch failures are checked against bundle text, either printed by
 * main or carried as the exception name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AddToOraDbaGroupTest {
  /**
   * Both the printed output of main and the exception name of a failed cluster launch must equal
   * this text.
   */
  private static final String LAUNCH_FAILED =
      OiJarResourceLoader.getString( "IOException_desc" );
  /**
   * Expected cluster line for node n1, with the node name after two backslashes; the n2 line is
   * derived by replace, which works because n1 occurs only once here.
   */
  private static final String N1 = "-ex network \\\\n1 useradd ora_dba alice \"Oracle DBA Group\"";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // The inputs as the installer's stand-in builds them.
  private static Vector inputs( File oradimLocation, boolean isRAC, String... nodes ) {
    return RunAction.inputs( oradimLocation.getPath(), "alice", isRAC, nodes );
  }

  /**
   * Each call gives a new folder holding only oradim.exe, so logs from different tests never mix;
   * the source path is relative, so tests must run from the folder that holds stubs.
   */
  private File oradimFolder( ) throws Exception {
    File dir = tmp.newFolder();
    Files.copy( new File( "stubs/bin/oradim.exe" ).toPath(), new File( dir, "oradim.exe" ).toPath(),
                StandardCopyOption.COPY_ATTRIBUTES );
    return dir;
  }

  // oradim runs unawaited, so wait up to 5 s for count lines, then a little for any more.
  private static List<String> logged( File dir, int count ) throws Exception {
    File log = new File( dir, "oradim.log" );
    for ( int i = 0; i < 100; i++, Thread.sleep( 50 ) ) {
      // Counting lines, not just checking existence, keeps a log that has only some launches
      // written from ending the wait early.
      if( log.exists() && Files.readAllLines( log.toPath() ).size() >= count ) {
        // The extra 200 ms lets any surplus launch write too, so an unexpected extra line makes
        // assertEquals fail instead of being missed.
        Thread.sleep( 200 );
        List<String> lines = Files.readAllLines( log.toPath() );
        // Sorting removes dependence on which launch writes first; for n1 and n2 the N1 line sorts
        // first.
        Collections.sort( lines );
        return lines;
      }
    }
    throw new AssertionError( "oradim.log has fewer than " + count + " lines" );
  }

  @Test
  public void sampleRunPrintsLaunchFailure( ) {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The original stream is restored in finally even if main throws, so later tests print
    // normally.
    System.setOut( new PrintStream( printed, true ) );
    try {
      AddToOraDbaGroup.main( new String[0] );
    } finally {
      System.setOut( out );
    }
    // trim drops any trailing line break so only the text is compared.
    assertEquals( LAUNCH_FAILED, printed.toString().trim() );
  }

  @Test
  public void installOnOneHost( ) throws Exception {
    File dir = oradimFolder();
    // A non-cluster run with one node must log a line with no node part at all, unlike N1.
    new AddToOraDbaGroup().installAction( inputs( dir, false, "n1" ), new Vector() );
    assertEquals( Arrays.asList( "-ex network useradd ora_dba alice \"Oracle DBA Group\"" ),
                  logged( dir, 1 ) );
  }

  @Test
  public void installOnCluster( ) throws Exception {
    File dir = oradimFolder();
    new AddToOraDbaGroup().installAction( inputs( dir, true, "n1", "n2" ), new Vector() );
    // One line per node is expected, in sorted order.
    assertEquals( Arrays.asList( N1, N1.replace( "n1", "n2" ) ), logged( dir, 2 ) );
  }

  @Test
  public void cloneRunsWhatInstallRuns( ) throws Exception {
    File dir = oradimFolder();
    // Clone on a one-node cluster must log exactly the line install would.
    new AddToOraDbaGroup().cloneAction( inputs( dir, true, "n1" ), new Vector() );
    assertEquals( Arrays.asList( N1 ), logged( dir, 1 ) );
  }

  @Test
  public void clusterLaunchFailureEndsInDescribedException( ) throws Exception {
    try {
      // A fresh folder without oradim.exe makes the launch fail; fail() throws AssertionError,
      // which this catch does not take, so a normal return still fails the test.
      new AddToOraDbaGroup().installAction( inputs( tmp.newFolder(), true, "n1" ), new Vector() );
      fail();
    }
    catch ( OiilActionException e ) {
      assertEquals( LAUNCH_FAILED, e.getExceptionName() );
    }
  }
}
