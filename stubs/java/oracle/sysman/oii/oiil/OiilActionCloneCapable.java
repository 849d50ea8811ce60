// Stands in for the installer's OiilActionCloneCapable type: an action that also runs on clone.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionCloneCapable {
  void cloneAction( Vector inputs, Vector outLogObjects )
      throws OiilActionException;
}
