/*
 * Animates a progress bar from the screen's current progress value to its maxProgress, one unit
 * every 30 ms. The loop changes screen.progress directly and posts each step to the screen's
 * handler, and the posted Runnable sets the bar from screen.progress at the moment it runs.
 */
package app.ui;

import android.widget.ProgressBar;

final class CheckInScreen$1
    implements Runnable
{

    /**
     * Shared with the screen: progress is both read and written here, while maxProgress is only
     * read.
     */
    final CheckInScreen screen;
    final ProgressBar progressBar;

    CheckInScreen$1(CheckInScreen checkinscreen, ProgressBar progressbar)
    {
        screen = checkinscreen;
        progressBar = progressbar;
    }

    @Override
    public void run()
    {
        // Moves the shown value one step at a time towards the target
        while (screen.progress < screen.maxProgress)
        {
            screen.progress++;
            final CheckInScreen$1 outer = this;
            CheckInScreen.getHandler(screen).post(new Runnable() {

                @Override
                public void run()
                {
                    outer.progressBar.setProgress(outer.screen.progress);
                }
            });
            try
            {
                // Each step waits 30 ms, so going from 20 to 70 takes 50 steps, about 1.5 s. An
                // interrupt is printed and the loop goes on.
                Thread.sleep(30L);
            }
            catch (InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
            }
        }
        // At most one of the two loops does any work. With progress 80 and maxProgress 60, the
        // first is skipped and this one counts down 20 steps.
        while (screen.progress > screen.maxProgress)
        {
            screen.progress--;
            final CheckInScreen$1 outer = this;
            CheckInScreen.getHandler(screen).post(new Runnable() {

                @Override
                public void run()
                {
                    outer.progressBar.setProgress(outer.screen.progress);
                }
            });
            try
            {
                Thread.sleep(30L);
            }
            catch (InterruptedException interruptedexception1)
            {
                interruptedexception1.printStackTrace();
            }
        }
    }

}
