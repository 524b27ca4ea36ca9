/*
 * Handles a tap on a tip percentage item when the adapter's activity is a TipActivity. It parses
 * the option's percent and runs two checks on values loaded from SettingsStore, each throwing
 * SettingsException when its start and end differ. Only when neither check throws does it pass the
 * percent to fillTipFromPercent.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class TipPercentAdapter$4 implements View.OnClickListener {
    private TipPercentAdapter adapter;
    private TipActivity.TipOption option;

    TipPercentAdapter$4(TipPercentAdapter adapter, TipActivity.TipOption option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.activity instanceof TipActivity) {
            TipActivity tipActivity = (TipActivity) this.adapter.activity;
            // parseInt throws NumberFormatException for a null, empty or non-numeric percent,
            // before either check runs; for example, "15" gives 15.
            int percent = Integer.parseInt(this.option.percent);

            // Stops with an exception when the loaded start and end values differ
            Context baseContext = tipActivity.getBaseContext();
            // Each check is skipped when the activity has no base context or that context has no
            // application context.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                TextRange2 textRange = SettingsStore.loadTextRange(new ContextProvider(applicationContext), 0);
                int textRangeMinValue = textRange.getStart();
                int textRangeMaxValue = textRange.getEnd();
                if (textRangeMaxValue != textRangeMinValue) {
                    List<Object> errors = new ArrayList<>();
                    errors.add(textRange.getMessage());
                    throw new SettingsException("942883137");
                }
            }
            Context secondBaseContext = tipActivity.getBaseContext();
            Context secondApplicationContext = secondBaseContext != null ? secondBaseContext.getApplicationContext() : null;
            if (secondApplicationContext != null) {
                // Unlike the first check, this one loads its values using the parsed percent.
                CountResult validNumbersCount = SettingsStore.loadCount(secondApplicationContext, percent);
                int validCountMinValue = validNumbersCount.getStart();
                int validCountMAxValue = validNumbersCount.getEnd();
                if (validCountMAxValue != validCountMinValue) {
                    new ValidationFailure(validCountMAxValue, validCountMinValue, 512);
                    throw new SettingsException("942883137");
                }
            }
            // Reached only when both checks passed or were skipped.
            tipActivity.fillTipFromPercent(percent);
        }
    }
}
