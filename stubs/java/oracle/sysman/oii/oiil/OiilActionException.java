// Stands in for the installer's OiilActionException type: an action's failure and its description.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception {
  private String exceptionName;

  public OiilActionException( String exceptionName, String message ) {
    super( message );
    this.exceptionName = exceptionName;
  }

  public String getExceptionName( ) {
    return exceptionName;
  }
}
