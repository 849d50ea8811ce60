// Stands in for the installer's OiilCommitException type: a failure on commit.
package oracle.sysman.oii.oiil;

public class OiilCommitException extends Exception {
}
