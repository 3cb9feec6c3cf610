// Stand-in for the share_plus plugin's FileProvider: androidx.core's FileProvider over the paths in xml/flutter_share_file_paths.
package dev.fluttercommunity.plus.share;

import androidx.core.content.FileProvider;

public class ShareFileProvider extends FileProvider {
}
