// Stands in for the installer's OiilDeinstallException type: a failure on deinstall.
package oracle.sysman.oii.oiil;

public class OiilDeinstallException extends Exception {
}
