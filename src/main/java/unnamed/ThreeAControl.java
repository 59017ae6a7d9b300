/*
 * Entry point for 3A updates on a camera controller, refusing to run after the controller is
 * closed.
 */
package unnamed;

import java.util.List;

public interface ThreeAControl {
    static Result3A update3A(final CameraGraphSession cameraController, AfMode afMode, AeMode aeMode, AwbMode awbMode, List aeRegions, List afRegions, List awbRegions, final int mask) {
        // Each set mask bit nulls one argument: 0x1 AF, 0x2 AE, 0x4 AWB, 0x20, 0x40, 0x80 the
        // AE, AF and AWB regions; mask 0x3 clears AF and AE.
        if ((mask & 0x1) != 0x0) {
            afMode = null;
        }
        if ((mask & 0x2) != 0x0) {
            aeMode = null;
        }
        if ((mask & 0x4) != 0x0) {
            awbMode = null;
        }
        if ((mask & 0x20) != 0x0) {
            aeRegions = null;
        }
        if ((mask & 0x40) != 0x0) {
            afRegions = null;
        }
        if ((mask & 0x80) != 0x0) {
            awbRegions = null;
        }
        if (cameraController.closed.get()) {
            throw new IllegalStateException("Cannot call update3A on " + cameraController + " after close.");
        }
        return cameraController.controller3A.update(afMode, aeMode, awbMode, null, aeRegions, afRegions, awbRegions);
    }

}
