/*
 * Runs an external command that adds a user to the ora_dba group: once for each listed node when
 * the RAC flag is set, otherwise once with no node argument. Inputs arrive as a Vector of named
 * elements, and retItem reads them. cloneAction hands off to installAction, and every other
 * lifecycle method returns without doing anything. main builds sample inputs and runs the install
 * path.
 */
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class AddToOraDbaGroup implements  OiilAction  ,
                                          OiilActionCloneCapable {
  /**
   * Finds the element whose name matches param using OiixVectorOps.vectIndexOf and returns the
   * object it wraps, or null when the index is -1.
   */
  private Object retItem(Vector inputs, String param ) {
    OiilActionInputElement aie = null;
    int pos;
    
    pos = OiixVectorOps.vectIndexOf( inputs, param );
    if( pos == -1 ) return null;
    aie = (OiilActionInputElement)inputs.elementAt( pos );
    return aie.getObject( );
  }  
  // Implement the method declared in the OiilAction interface as follows.
  public void installAction( Vector inputs, Vector outLogObjects )
     throws OiilActionException {
     String oradimLocation; 
     String userName;
     String nodes[];
     String cmd;
     Runtime rt;
     boolean isRAC;

     oradimLocation = (String)retItem( inputs, "oradimLocation" );
     userName = (String)retItem ( inputs, "userName" );
     // The isRAC entry must be present and hold a Boolean, because the result is unboxed at once;
     // if retItem returns null, this throws before any command is built.
     isRAC = ((Boolean )retItem ( inputs, "isRAC" )).booleanValue();
     // The node list is read in both modes but is only used on the RAC path.
     nodes = (String [] )retItem( inputs, "nodeList" );
   
  
     if( isRAC == true ){
        // On a cluster, add the user to the ora_dba group on every node.
        for ( int i = 0; i < nodes.length; i++ ) {
           // With oradimLocation "c:\bin", node "node1" and user "sampleuser" on Windows, this
           // gives: c:\bin\oradim.exe -ex network \\node1 useradd ora_dba sampleuser "Oracle DBA
           // Group". The literal "\\\\" yields two backslashes before the node name.
           cmd = oradimLocation+File.separator+
                 "oradim.exe -ex network "+
                 "\\\\"+nodes[i]+" "+
                 "useradd ora_dba "+userName+" "+"\"Oracle DBA Group\""; 
           try {
             rt = Runtime.getRuntime();
             // exec starts the process and returns without waiting for it or reading its exit
             // status, so only errors raised while starting the command reach the catch blocks.
             rt.exec( cmd );
           }
           catch ( IOException ie ) {
              String ExcepStr = OiJarResourceLoader.getString( "IOException_desc" );
              OiilActionException aae = new OiilActionException( ExcepStr, ie.getMessage() );
              throw aae;
           }
           catch ( Exception e ) {
              String ExcepStr = OiJarResourceLoader.getString( "Exception_desc" );
              OiilActionException aae = new OiilActionException( ExcepStr, e.getMessage() );
              throw aae;
           }                   
        }
     } else {  
        // The single-host form is the same as the RAC command but leaves out the \\node argument.
        cmd = oradimLocation+File.separator+
              "oradim.exe -ex network "+
              "useradd ora_dba "+userName+" "+"\"Oracle DBA Group\""; 
        try {
          rt = Runtime.getRuntime();
          rt.exec( cmd );
        }
         catch ( IOException ie ) {
           String ExcepStr = OiJarResourceLoader.getString( "IOException_desc" );
           OiilActionException aae = new OiilActionException( ExcepStr, ie.getMessage() );
           throw aae;
         }
         catch ( Exception e ) {
           String ExcepStr = OiJarResourceLoader.getString( "Exception_desc" );
           OiilActionException aae = new OiilActionException( ExcepStr, e.getMessage() );
           throw aae;
         }
     } 

     
     return;

  }

  // Cloning performs the same steps as a normal install.
  public void cloneAction( Vector inputs,Vector outLogObjects )
      throws OiilActionException {
       this.installAction( inputs, outLogObjects );
  }

  // Implement the method declared in the OiilAction interface as follows.
  public void deinstallAction( Vector inputs,
                               Vector inLogObjects )
       throws OiilDeinstallException {
		
    // No removal command is issued, so the group membership added by install stays after
    // deinstall.
    return;
    
  }

  /**
   * The save, undo and commit hooks keep no backup or log objects; each returns at once.
   */
  public void saveAndInstallAction( Vector inputs,
                                    Vector outLogObjects,
                                    Vector outBackupObjects )
      throws OiilActionException {
    
    return;
  }


  public void saveAndDeinstallAction( Vector inputs,
                                      Vector inLogObjects,
                                      Vector outLogObjects,
                                      Vector outBackupObjects )
      throws OiilDeinstallException {

    return;
  }


  public void undoInstallAction( Vector inputs,
                                 Vector inLogObjects,
                                 Vector inBackupObjects )
      throws OiilUndoException {

    return;
   }


  public void undoDeinstallAction( Vector inputs,
                                   Vector inLogObjects,
                                   Vector inBackupObjects,
                                   Vector outLogObjects )
      throws OiilUndoException {
    
    return;
  }


  public void commitInstallAction( Vector inputs,
                                   Vector inLogObjects,
                                   Vector inBackupObjects,
                                   Vector outLogObjects )
      throws OiilCommitException{

    return;
    
  }


  public void commitDeinstallAction( Vector inputs,
                                     Vector inLogObjects,
                                     Vector inBackupObjects )
      throws OiilCommitException {
    return;
    
  }

  public String getDescription( Vector inputs ) {
     // No description is supplied for this action.
     return null;
  }

  /**
   * Sample run with isRAC false, so only the local command is built and the three-node list is
   * ignored; it needs an oradim.exe under c:\bin to launch.
   */
  public static void main( String []args ) {
   AddToOraDbaGroup atodg = new AddToOraDbaGroup();

   String nodes[] = {"node1","node2","node3"};
   Vector inputs = new Vector();
   Vector outLogObjects = new Vector();
   inputs.addElement( new OiilActionInputElement( "oradimLocation", 
                                                  "c:\\bin"  ) );
   inputs.addElement( new OiilActionInputElement( "userName", 
                                                  "sampleuser"  ) );
   inputs.addElement( new OiilActionInputElement( "isRAC", 
                                                  new Boolean( false )   ) );
   inputs.addElement( new OiilActionInputElement( "nodeList", 
                                                   nodes ) );
   try {
      atodg.installAction( inputs, outLogObjects );
   }
   catch ( OiilActionException ne ) {
      // Only the exception name is printed, so the wrapped message is not shown.
      System.out.println( ne.getExceptionName() );
   }

 }
}
