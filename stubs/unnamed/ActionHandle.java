// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX activity), under the name
// the print panel gives it: launch hands the input to the contract the launcher was registered for.
package unnamed;

public interface ActionHandle {
    void launch(Object input);
}
