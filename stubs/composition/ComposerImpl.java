// Stand-in for androidx.compose.runtime.ComposerImpl: runs composable code directly, never skips.
package composition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import nodes.NodeFactory;
import runtime.CompositionLocal;

/**
 * Remembered values live in groups addressed by their key path (a group reused when the same key
 * comes at the same place again). Nodes are rebuilt into the tree on every run.
 */
public class ComposerImpl implements Composer {
    static final int NODE_KEY = 125;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        Function2<Object, Object, Object> restart;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final CompositionLocalMap locals;
        int slot;
        int child;

        Frame(Group group, boolean inserting, CompositionLocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
        }
    }

    /** The applier: the stack of nodes being filled. */
    public final class NodeApplier implements Applier {
        final ArrayList<Object> stack = new ArrayList<>();

        @Override
        public Object getCurrent() {
            return stack.get(stack.size() - 1);
        }
    }

    private final Group root = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final CompositionLocalMap rootLocals;
    private boolean firstRun = true;

    public int compoundKeyHash;
    public boolean inserting;
    public final NodeApplier applier = new NodeApplier();

    public ComposerImpl(CompositionLocalMap rootLocals) {
        this.rootLocals = rootLocals;
    }

    /** Runs content once under rootNode, then runs the remember/forget callbacks it caused. */
    public void compose(LayoutNode rootNode, Function2<Object, Object, Object> content) {
        frames.clear();
        applier.stack.clear();
        applier.stack.add(rootNode);
        rootNode.children.clear();
        frames.add(new Frame(root, firstRun, rootLocals));
        inserting = firstRun;
        compoundKeyHash = 0;
        try {
            startReplaceableGroup(100);
            content.invoke(this, 1);
            endReplaceableGroup();
            closeGroup(frames.get(0));
        } finally {
            frames.clear();
            firstRun = false;
            inserting = false;
        }
        applyCallbacks();
    }

    /** Forgets everything remembered (the host left). */
    public void dispose() {
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        applyCallbacks();
    }

    private void applyCallbacks() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void startGroup(int key) {
        Frame parent = top();
        List<Group> kids = parent.group.children;
        Group g = null;
        for (int i = parent.child; i < kids.size(); i++) {
            if (kids.get(i).key == key) {
                g = kids.remove(i);
                break;
            }
        }
        boolean created = g == null;
        if (created) {
            g = new Group(key);
        }
        kids.add(parent.child++, g);
        frames.add(new Frame(g, parent.inserting || created, parent.locals));
        inserting = top().inserting;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private void endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        closeGroup(f);
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ f.group.key, 3);
        inserting = top().inserting;
    }

    /** Drops what the last run of this group did not reach. */
    private void closeGroup(Frame f) {
        List<Group> kids = f.group.children;
        while (kids.size() > f.child) {
            forgetGroup(kids.remove(kids.size() - 1));
        }
        List<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private void forget(Object v) {
        if (v instanceof RememberObserver) {
            forgotten.add((RememberObserver) v);
        }
    }

    private void forgetGroup(Group g) {
        for (Object v : g.slots) {
            forget(v);
        }
        for (Group c : g.children) {
            forgetGroup(c);
        }
    }

    @Override
    public boolean getSkipping() {
        // Always false, unlike Compose, which returns true when recomposing a group whose inputs
        // did not change.
        return false;
    }

    @Override
    public void skipToGroupEnd() {
        // Never reached: getSkipping() is always false.
        throw new IllegalStateException("This composer never skips");
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        endGroup();
    }

    @Override
    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        final Group g = top().group;
        endGroup();
        // A scope is always handed back, and the stored restart block is never run here, unlike
        // Compose, which returns null for a scope nothing read and calls the block to recompose an
        // invalidated scope.
        return block -> g.restart = block;
    }

    @Override
    public void end(boolean isNode) {
        if (isNode) {
            applier.stack.remove(applier.stack.size() - 1);
        }
        endGroup();
    }

    @Override
    public Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            return Empty;
        }
        List<Object> slots = f.group.slots;
        if (f.slot < slots.size()) {
            return slots.get(f.slot++);
        }
        slots.add(Empty);
        f.slot++;
        return Empty;
    }

    /** Writes the slot just read (or a new one while inserting); returns what it held. */
    private Object writeSlot(Object value) {
        Frame f = top();
        if (f.inserting) {
            f.group.slots.add(f.slot++, value);
            return Empty;
        }
        return f.group.slots.set(f.slot - 1, value);
    }

    @Override
    public void updateRememberedValue(Object value) {
        Object old = writeSlot(value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    @Override
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        writeSlot(value);
        return true;
    }

    @Override
    public Object consume(Object compositionLocal) {
        Object[] found = new Object[1];
        if (top().locals.lookup(compositionLocal, found)) {
            return found[0];
        }
        return ((CompositionLocal) compositionLocal).defaultValue();
    }

    /** Provides values to the content of the current group and below (CompositionLocalProvider). */
    public void provide(Object local, Object value) {
        Frame f = frames.remove(frames.size() - 1);
        Frame g = new Frame(f.group, f.inserting, new CompositionLocalMap(f.locals));
        g.slot = f.slot;
        g.child = f.child;
        g.locals.values.put(local, value);
        frames.add(g);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    /** Makes a node with the factory and puts it under the current node. */
    public void createNode(NodeFactory factory) {
        Object node = factory.invoke();
        top().group.node = node;
        enterNode(node);
    }

    /** Enters the node this group made before. */
    public void useNode() {
        Object node = top().group.node;
        if (node == null) {
            throw new IllegalStateException("No node to reuse");
        }
        enterNode(node);
    }

    private void enterNode(Object node) {
        Object parent = applier.getCurrent();
        if (parent instanceof LayoutNode && node instanceof LayoutNode) {
            ((LayoutNode) node).children.clear();
            ((LayoutNode) parent).children.add((LayoutNode) node);
        }
        applier.stack.add(node);
    }
}
