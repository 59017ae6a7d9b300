/*
 * The printer texts of the "Print on:" card: a printer's battery line, its connection state, the
 * status line above an empty list, and the printers it lists.
 */
package unnamed;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrinterTexts {

	public static final String describeBattery(PrinterStatus printer) {
		PrinterStatus info = printer.status;
		// Null means nothing to show: the printer is disconnected or has reported no status yet.
		if (!(printer.isConnected() && info != null))
			return null;
		
		// The list must be mutable because labels are added and inserted later.
		List<String> labels = CollectionsKt.mutableListOf(new String[]{"Battery " + info.batteryLevel + "%", info.temperature + " °C"});
		
		// A pending intensity is shown in place of the applied one, and the label appears only
		// when it differs from the default.
		int currentIntensity = printer.pendingIntensity != null ? printer.pendingIntensity : printer.intensity;
		if (currentIntensity != printer.defaultIntensity) {
			labels.add("intensity " + currentIntensity);
		}
		
		PrintFailure problem = info.problem;
		// The problem label is inserted at index 0, giving the order problem, battery,
		// temperature, then intensity.
		if (Intrinsics.areEqual(problem, OutOfPaper.INSTANCE)) {
			labels.add(0, "Out of paper");
		} else if (Intrinsics.areEqual(problem, Overheated.INSTANCE)) {
			labels.add(0, "Overheated");
		} else if (Intrinsics.areEqual(problem, LowBattery.INSTANCE)) {
			labels.add(0, "Battery low");
		} else if (problem instanceof OtherProblem) {
			labels.add(0, "Problem " + (int) ((OtherProblem) problem).code);
		} else if (problem != null) {
			// Any other non-null problem type is a case the method does not map.
			throw new NoWhenBranchMatchedException();
		}
		
		// The labels are joined with " · " as separator.
		return CollectionsKt.joinToString(labels, " · ", "", "", -1, "...", null);
	}
	
	public static final String getStatusMessage(ManagerState state) {
		BluetoothState report = state.bluetoothState;
		// Bluetooth state is checked first, so a starting or failed adapter hides connection and
		// scanning progress.
		if (Intrinsics.areEqual(report, BluetoothIdle.INSTANCE)) {
			return "Starting Bluetooth…";
		} else if (report instanceof BluetoothFailure) {
			return ((BluetoothFailure) report).message;
		} else if (Intrinsics.areEqual(report, BluetoothOn.INSTANCE)) {
			PrinterStatus printer = state.connectingPrinter;
			// A printer being connected takes precedence over scanning.
			if (printer != null) {
				return "Connecting to a printer nearby ("
						+ printer.address + ")…";
			} else {
				if (state.scanning) {
					// The wording depends on whether any printer is already saved.
					if (state.savedPrinters.toList().isEmpty()) {
						return "Looking for a printer…";
					} else {
						return "Looking for a printer to add…";
					}
				} else {
					// A ready adapter that is neither connecting nor scanning yields null.
					return null;
				}
			}
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}
	
	public static final List getPrinterList(ManagerState state) {
		// Nearby printers are listed only while Bluetooth is ready; otherwise the shared empty
		// list is returned.
		if (Intrinsics.areEqual(state.bluetoothState, BluetoothOn.INSTANCE)) {
			return state.nearbyPrinters;
		} else {
			return CollectionsKt.emptyList();
		}
	}
	
	public static final String getStateMessage(PrinterStatus printer) {
		String name = printer.name;
		// The cases follow the declaration order of the connection-state constants, so reordering
		// those constants changes the messages.
		switch (printer.connectionState.ordinal()) {
			case 0:
				return "Looking for " + name + "…";
			case 1:
				return "Connecting to " + name + "…";
			case 2:
				// Cooling down is reported ahead of printing when both flags are set.
				if (printer.coolingDown) {
					return "Letting " + name + "'s printhead cool…";
				} else if (printer.printing) {
					return "Printing on " + name + "…";
				} else {
					return name.concat(" is ready");
				}
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
