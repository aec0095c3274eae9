// Stand-in for cocos2d-android: loads each image once; its size is read from the header of the
// asset file (PNG or JPEG) through the app's AssetManager. A missing file gives a 0x0 texture.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();

	public static CCTextureCache sharedTextureCache() { return shared; }

	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public CCTexture2D addImage(String path) {
		CCTexture2D tex = textures.get(path);
		if (tex == null) {
			int[] size = readSize(path);
			tex = new CCTexture2D(path, size[0], size[1]);
			textures.put(path, tex);
		}
		return tex;
	}

	private static int[] readSize(String path) {
		if (CCDirector.theApp == null) return new int[] { 0, 0 };
		try (InputStream raw = CCDirector.theApp.getAssets().open(path)) {
			DataInputStream in = new DataInputStream(raw);
			int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
			if (b0 == 0x89 && b1 == 'P') {
				in.skipBytes(14); // rest of the signature, chunk length and "IHDR"
				return new int[] { in.readInt(), in.readInt() };
			}
			if (b0 == 0xFF && b1 == 0xD8) {
				while (true) {
					int marker;
					do { marker = in.readUnsignedByte(); } while (marker != 0xFF);
					do { marker = in.readUnsignedByte(); } while (marker == 0xFF);
					int len = in.readUnsignedShort();
					if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
						in.readUnsignedByte();
						int h = in.readUnsignedShort();
						return new int[] { in.readUnsignedShort(), h };
					}
					in.skipBytes(len - 2);
				}
			}
		} catch (IOException e) {
			// no such asset: an empty texture
		}
		return new int[] { 0, 0 };
	}
}
