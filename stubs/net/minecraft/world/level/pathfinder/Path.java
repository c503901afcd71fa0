// Stand-in for Minecraft's Path.
package net.minecraft.world.level.pathfinder;
import java.util.*;
import net.minecraft.core.*;
public class Path {
	private final List<BlockPos> nodes;
	private final BlockPos target;
	private int nextNodeIndex;
	public Path(List<BlockPos> nodes, BlockPos target) { this.nodes = nodes; this.target = target; }
	public void advance() { nextNodeIndex++; }
	public boolean isDone() { return nextNodeIndex >= nodes.size(); }
	public int getNodeCount() { return nodes.size(); }
	public int getNextNodeIndex() { return nextNodeIndex; }
	public BlockPos getNodePos(int i) { return nodes.get(i); }
	public BlockPos getTarget() { return target; }
}
