package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.Map;

/**
 * The transaction history's rows: one per batch of the history answer, its date and status, and
 * one line per item with what it earned or spent in the wallet that the label map names.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.BatchHolder> {
    private final ListBundle history;
    private final Map<Long, String> labels;
    /** The adapter itself, as the history screen notifies it. */
    final TransactionAdapter helper = this;

    TransactionAdapter(Context context, ListBundle history, Map<Long, String> labels) {
        this.history = history;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return history.batches == null ? 0 : history.batches.size();
    }

    @Override
    public BatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BatchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BatchHolder holder, int position) {
        OrderBatch batch = history.batches.get(position);
        holder.date.setText(batch.date);
        holder.status.setText(batch.status);
        StringBuilder text = new StringBuilder();
        for (LineItem line : batch.lines) {
            String wallet = line.walletCode == null ? null : labels.get(line.walletCode.longValue());
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.description);
            if (line.accrued != null) {
                text.append("  +").append(line.accrued);
            }
            if (line.redeemed != null) {
                text.append("  -").append(line.redeemed);
            }
            if (wallet != null) {
                text.append(' ').append(wallet);
            }
        }
        holder.lines.setText(text.toString());
    }

    static final class BatchHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView status;
        final TextView lines;

        BatchHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.historyDateText);
            status = (TextView) view.findViewById(R.id.historyStatusText);
            lines = (TextView) view.findViewById(R.id.historyLinesText);
        }
    }
}
