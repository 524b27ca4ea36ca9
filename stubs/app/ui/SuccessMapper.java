// Play-services task stand-in: the next step after a task has succeeded, given its result and
// handing back the task of the step.
package app.ui;

public interface SuccessMapper {
    ResultEvent map(Object result);
}
