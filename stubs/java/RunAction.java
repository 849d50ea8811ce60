// Stands in for the installer's part: builds the action's inputs and calls the action.
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

public class RunAction {
  /**
   * The action's inputs, named and typed as AddToOraDbaGroup reads them.
   */
  static Vector inputs( String oradimLocation, String userName, boolean isRAC, String []nodes ) {
    Vector inputs = new Vector();
    inputs.addElement( new OiilActionInputElement( "oradimLocation", oradimLocation ) );
    inputs.addElement( new OiilActionInputElement( "userName", userName ) );
    inputs.addElement( new OiilActionInputElement( "isRAC", Boolean.valueOf( isRAC ) ) );
    inputs.addElement( new OiilActionInputElement( "nodeList", nodes ) );
    return inputs;
  }

  /**
   * Usage: RunAction <install|clone|deinstall> <oradimLocation> <userName> <isRAC> [node ...]
   */
  public static void main( String []args ) throws Exception {
    AddToOraDbaGroup action = new AddToOraDbaGroup();
    Vector inputs = inputs( args[1], args[2], Boolean.parseBoolean( args[3] ),
                            Arrays.copyOfRange( args, 4, args.length ) );
    Vector logObjects = new Vector();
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
