// Stand-in for Minecraft's PathFinder.
package net.minecraft.world.level.pathfinder;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class PathFinder {
	private final int maxVisitedNodes;
	private final boolean canOpenDoors;
	private final Map<BlockPos, PathType> types = new HashMap<>();
	public PathFinder(int maxVisitedNodes, boolean canOpenDoors) { this.maxVisitedNodes = maxVisitedNodes; this.canOpenDoors = canOpenDoors; }
	private record Node(BlockPos pos, Node parent, float g, float f) { }
	/**
	 * Moves only along the four axes at a cost of one per step, while Minecraft also moves
	 * diagonally and adds each node's malus to its cost.
	 */
	public Path findPath(BlockGetter level, Mob mob, BlockPos target, float maxRange, int accuracy) {
		int height = Math.max(1, (int) Math.ceil(mob.getBbHeight()));
		BlockPos start = mob.blockPosition();
		Map<BlockPos, Float> best = new HashMap<>(Map.of(start, 0F));
		PriorityQueue<Node> open = new PriorityQueue<>(Comparator.comparingDouble(Node::f));
		Node closest = new Node(start, null, 0, dist(start, target));
		open.add(closest);
		for (int visited = 0; !open.isEmpty() && visited < maxVisitedNodes; visited++) {
			Node n = open.poll();
			if (n.g > best.get(n.pos)) continue;
			if (Math.abs(n.pos.getX() - target.getX()) + Math.abs(n.pos.getY() - target.getY()) + Math.abs(n.pos.getZ() - target.getZ()) <= accuracy) return build(n, target);
			if (dist(n.pos, target) < dist(closest.pos, target)) closest = n;
			if (dist(n.pos, start) >= maxRange) continue;
			for (int dir = 0; dir < 4; dir++) {
				int dx = dir < 2 ? dir * 2 - 1 : 0, dz = dir < 2 ? 0 : dir * 2 - 5;
				for (int dy : new int[]{0, 1, -1, -2, -3}) {
					BlockPos q = n.pos.offset(dx, dy, dz);
					if (!free(level, dy > 0 ? n.pos.above(height) : n.pos.offset(dx, dy + 1, dz), dy > 0 ? 1 : -dy) || !free(level, q, height) || !ground(level, q.below())) continue;
					float g = n.g + 1;
					if (g < best.getOrDefault(q, Float.MAX_VALUE)) {
						best.put(q, g);
						open.add(new Node(q, n, g, g + dist(q, target)));
					}
					break;
				}
			}
		}
		return build(closest, target);
	}
	private boolean free(BlockGetter level, BlockPos p, int blocks) {
		for (int i = 0; i < blocks; i++) if (type(level, p.above(i)).getMalus() < 0) return false;
		return true;
	}
	private boolean ground(BlockGetter level, BlockPos p) { return type(level, p).getMalus() < 0 && type(level, p) != PathType.LAVA && type(level, p) != PathType.FENCE; }
	private PathType type(BlockGetter level, BlockPos p) {
		return types.computeIfAbsent(p, k -> {
			PathType t = WalkNodeEvaluator.getPathTypeFromState(level, k);
			return t == PathType.DOOR_WOOD_CLOSED && canOpenDoors ? PathType.DOOR_OPEN : t;
		});
	}
	private static float dist(BlockPos a, BlockPos b) { return (float) Math.sqrt(a.distSqr(b)); }
	private static Path build(Node end, BlockPos target) {
		LinkedList<BlockPos> nodes = new LinkedList<>();
		for (Node n = end; n != null; n = n.parent) nodes.addFirst(n.pos);
		return new Path(nodes, target);
	}
}
