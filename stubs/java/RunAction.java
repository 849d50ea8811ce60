// Stands in for the installer's part: builds the action's inputs and calls the action.
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

public class RunAction {
  /**
   * Usage: RunAction <install|clone|deinstall> <oradimLocation> <userName> <isRAC> [node ...]
   */
  public static void main( String []args ) throws Exception {
    AddToOraDbaGroup action = new AddToOraDbaGroup();
    Vector inputs = new Vector();
    Vector logObjects = new Vector();
    inputs.addElement( new OiilActionInputElement( "oradimLocation", args[1] ) );
    inputs.addElement( new OiilActionInputElement( "userName", args[2] ) );
    inputs.addElement( new OiilActionInputElement( "isRAC", Boolean.valueOf( args[3] ) ) );
    inputs.addElement( new OiilActionInputElement( "nodeList",
                                                   Arrays.copyOfRange( args, 4, args.length ) ) );
    try {
      if( args[0].equals( "install" ) ) action.installAction( inputs, logObjects );
      else if( args[0].equals( "clone" ) ) action.cloneAction( inputs, logObjects );
      else if( args[0].equals( "deinstall" ) ) action.deinstallAction( inputs, logObjects );
    }
    catch ( OiilActionException e ) {
      System.out.println( e.getExceptionName() + " " + e.getMessage() );
      System.exit( 1 );
    }
  }
}
