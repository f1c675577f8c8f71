/*
 * Binds the server list to RecyclerView rows and reports the tapped row's position to an
 * OnServerClickListener. Each bind loads the flag from the server's URI string, sets name and
 * country, and marks the row selected when its position equals selectedPosition. A tap stores the
 * row's position, rebinds every row so that only the new row shows as selected, then calls the
 * listener with that position.
 */
package adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvefen.netcom.R;
import com.velvefen.netcom.model.Server;

import java.util.List;

import listener.OnServerClickListener;

/**
 * One row per server: flag, name and country. The row at selectedPosition is shown selected.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    public final List<Server> servers;
    public final OnServerClickListener listener;
    /**
     * -1 matches no position, so no row starts selected.
     */
    public int selectedPosition = -1;

    public ServerAdapter(List<Server> servers, OnServerClickListener listener) {
        this.servers = servers;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Server server = servers.get(position);
        holder.flag.setImageURI(Uri.parse(server.flagUrl));
        holder.name.setText(server.name);
        holder.country.setText(server.country);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, because rows can shift after
            // binding while this lambda lives on.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onServerClick(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final TextView country;

        Holder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.server_flag);
            name = itemView.findViewById(R.id.server_name);
            country = itemView.findViewById(R.id.server_country);
        }
    }
}
