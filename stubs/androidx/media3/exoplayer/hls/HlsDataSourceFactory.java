// Stands for Media3's HLS HlsDataSourceFactory (media3-exoplayer-hls 1.4.1 is not on the registry): makes the data
// source for a kind of HLS data.
package androidx.media3.exoplayer.hls;

import androidx.media3.datasource.DataSource;

public interface HlsDataSourceFactory {
    DataSource createDataSource(int dataType);
}
