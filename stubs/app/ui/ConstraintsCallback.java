// Stand-in for the work library's constraints callback: told which pieces of work have their
// constraints met, and which no longer have.
package app.ui;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsNotMet(List<String> workSpecIds);
}
