/*
 * Adds nothing to BinderListenerStub; the manager only unregisters their binders.
 */
package app.ui;

final class BinderCallback extends BinderListenerStub
{
}
