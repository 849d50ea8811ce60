// Stands in for the installer's OiilUndoException type: a failure on undo.
package oracle.sysman.oii.oiil;

public class OiilUndoException extends Exception {
}
