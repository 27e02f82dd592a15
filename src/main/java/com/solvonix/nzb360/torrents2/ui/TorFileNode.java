/*
 * Tree of torrent files grouped into folders. Each node reports a path, a display name and the
 * TorrentFile entries beneath it. A File leaf wraps exactly one TorrentFile. A Folder holds child
 * nodes and, when it is constructed, gathers its descendants' files by asking each child for its
 * list; a sub-folder computed that list when it was built. The tree must therefore be built
 * bottom-up, children before parents, and a folder's flattened list is fixed once the folder
 * exists.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.torrents.TorrentFile;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TorFileNode {
    public static final int $stable = 8;

    private TorFileNode() {
    }

    public abstract List<TorrentFile> getFiles();

    public abstract String getName();

    public abstract String getPath();

    public TorFileNode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Folder extends TorFileNode {
        public static final int $stable = 0;
        private final List<TorFileNode> children;
        private final List<TorrentFile> files;
        private final String name;
        private final String path;

        public Folder(String path, String name, List<? extends TorFileNode> children) {
            super(null);
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(children, "children");
            this.path = path;
            this.name = name;
            this.children = (List<TorFileNode>) children;
            // The result keeps the children's order, so files appear in the order the children
            // were supplied; an empty children list gives an empty files list.
            List<TorrentFile> result = new ArrayList<>();

            // Collect the files of every child, flattened into one list.
            for (TorFileNode child : children) {
                result.addAll(child.getFiles());
            }

            this.files = result;
        }

        public final List<TorFileNode> getChildren() {
            return this.children;
        }

        @Override
        public List<TorrentFile> getFiles() {
            // Returns the list gathered in the constructor; it is not recomputed, so later changes
            // to a child are not reflected.
            return this.files;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getPath() {
            return this.path;
        }
    }

    public static final class File extends TorFileNode {
        public static final int $stable = 8;
        private final TorrentFile file;
        private final String name;
        private final String path;

        public File(String path, String name, TorrentFile file) {
            super(null);
            path.getClass();
            name.getClass();
            file.getClass();
            this.path = path;
            this.name = name;
            this.file = file;
        }

        public final TorrentFile getFile() {
            return this.file;
        }

        @Override
        public List<TorrentFile> getFiles() {
            // Wraps the single file in a one-element list, so a parent folder's flattening adds
            // each leaf exactly once.
            return CollectionUtils.singletonList(this.file);
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getPath() {
            return this.path;
        }
    }
}
