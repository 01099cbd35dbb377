// Stand-in for Forge 47 so the mod builds and runs here.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.language.IModInfo;
import net.minecraftforge.forgespi.locating.IModFile;

// One mod file (a folder or a jar) holding one mod, whose id is the file's name without ".jar".
public class ModFile implements IModFile, IModFileInfo, IModInfo {
    private final Path root;
    private final String modId;

    public ModFile(Path file) {
        this.modId = file.getFileName().toString().replaceFirst("\\.jar$", "");
        try {
            this.root = Files.isDirectory(file) ? file : FileSystems.newFileSystem(file).getPath("/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Path findResource(String... pathName) {
        return this.root.resolve(String.join("/", pathName));
    }

    @Override
    public IModFile getFile() {
        return this;
    }

    @Override
    public List<IModInfo> getMods() {
        return List.of(this);
    }

    @Override
    public String getModId() {
        return this.modId;
    }
}
