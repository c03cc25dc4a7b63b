/*
 * Queues edits against the composer's slot table and emits them as ops on the writer's OpWriter.
 * Pending values become one InsertOp, pending upward moves become a MoveUpOp, and removals
 * coalesce into a RemoveIndexOp or RemoveRangeOp. Forward moves become a SkipOp, tracked through
 * seekPosition, which must never move backward. flushPendingRemove calls flush first, so queued
 * skips and inserts are written ahead of the remove. syncTo writes a SyncOp once, while enabled,
 * and then records a snapshot of the parent group.
 */
package unnamed;

import java.util.ArrayList;

public final class SeekableWriter {
    public final Composer buffer;
    public Sink writer;

    /**
     * Parent indices that syncTo has already snapshotted; a parent matching history.peek(-2) is
     * not written again.
     */
    public final IntStack history = new IntStack();
    public boolean enabled = true;
    /**
     * Once set, it stops further SyncOp writes; nothing shown clears it.
     */
    public boolean wroteSync = false;

    /**
     * The slot index reached by the last SkipOp; seek only moves forward from here.
     */
    public int seekPosition = 0;
    /**
     * Number of rewindOne calls that found no pending value to drop, written out as the MoveUpOp
     * argument.
     */
    public int pendingSkip = 0;
    public final ArrayList<Object> pendingOps = new ArrayList<>();
    /**
     * -1 means no index-based remove is pending; flushPendingRemove then uses pendingFrom and
     * pendingTo instead.
     */
    public int pendingRemoveIndex = -1;
    public int pendingRemoveLength = 0;

    public int pendingFrom = -1;
    /**
     * Both are reset to -1 after a RemoveRangeOp is written.
     */
    public int pendingTo = -1;

    public SeekableWriter(Composer composer, Sink slotWriter) {
        buffer = composer;
        writer = slotWriter;
    }

    public void flush() {
        int skip = this.pendingSkip;
        if (skip > 0) {
            OpWriter ops = this.writer.ops;
            ops.writeOp(MoveUpOp.INSTANCE);
            // the op's first int argument sits at the start of the current group
            ops.data[ops.limit - ops.groups[ops.groupCount - 1].start] = skip;
            // Reset so the same skip is never emitted twice.
            this.pendingSkip = 0;
        }
        ArrayList<Object> pending = this.pendingOps;
        if (!pending.isEmpty()) {
            Sink sink = this.writer;
            int size = pending.size();
            // The queued values are copied into an array and written as a single InsertOp,
            // starting at argument 0.
            Object[] values = new Object[size];

            for (int i = 0; i < size; ++i) {
                values[i] = pending.get(i);
            }

            if (size != 0) {
                OpWriter ops = sink.ops;
                ops.writeOp(InsertOp.INSTANCE);
                ResultUtils.writeValues(ops, 0, values);
            }

            // Cleared only after the op is written, so rewindOne can still drop values until the
            // next flush.
            pending.clear();
        }
    }

    /** Flush the pending remove */
    public void flushPendingRemove() {
        // Does nothing when no count is pending.
        int count = this.pendingRemoveLength;
        if (count > 0) {
            int index = this.pendingRemoveIndex;
            if (index >= 0) {
                // Flushing first keeps the op order: earlier MoveUp and Insert ops land before
                // this remove.
                flush();
                OpWriter ops = this.writer.ops;
                ops.writeOp(RemoveIndexOp.INSTANCE);
                // The offset points at the new op's first int argument, which holds index,
                // followed by count.
                int offset = ops.limit - ops.groups[ops.groupCount - 1].start;
                int[] data = ops.data;
                data[offset] = index;
                data[offset + 1] = count;
                this.pendingRemoveIndex = -1;
            } else {
                int to = this.pendingTo;
                int from = this.pendingFrom;
                flush();
                // The range remove stores from in argument 0, to in argument 1 and the count in
                // argument 2.
                OpWriter ops = this.writer.ops;
                ops.writeOp(RemoveRangeOp.INSTANCE);
                int offset = ops.limit - ops.groups[ops.groupCount - 1].start;
                int[] data = ops.data;
                data[offset + 1] = to;
                data[offset] = from;
                data[offset + 2] = count;

                this.pendingFrom = -1;
                this.pendingTo = -1;
            }

            // Cleared for both op kinds; for example, recordRemove(5, 3) followed by a flush
            // writes RemoveIndexOp(5, 3) and resets the length to 0.
            this.pendingRemoveLength = 0;
        }

    }

    public void seek(boolean end) {
        SlotTable table = this.buffer.slotTable;
        int index;
        if (end) {
            index = table.endIndex;
        } else {
            index = table.currentGroup;
        }

        // Distance from the last seek target: with seekPosition 3 and currentGroup 7, a SkipOp(4)
        // is written and seekPosition becomes 7; an offset of 0 writes nothing.
        int offset = index - this.seekPosition;
        if (offset < 0) {
            Checks.fail("Tried to seek backward");
        }

        if (offset > 0) {
            OpWriter ops = this.writer.ops;
            ops.writeOp(SkipOp.INSTANCE);
            ops.data[ops.limit - ops.groups[ops.groupCount - 1].start] = offset;
            this.seekPosition = index;
        }

    }

    public void syncTo() {
        SlotTable table = this.buffer.slotTable;
        if (table.size > 0) {
            int parentIndex = table.endIndex;
            IntStack history = this.history;
            if (history.peek(-2) != parentIndex) {
                // The SyncOp is preceded by a seek to the current group and is written at most
                // once, and only while enabled.
                if (!this.wroteSync && this.enabled) {
                    seek(false);
                    this.writer.ops.writeOp(SyncOp.INSTANCE);
                    this.wroteSync = true;
                }

                // For a positive parent index, the snapshot is pushed onto history and written as
                // InsertValuesOp values; this branch also sets wroteSync even when enabled is
                // false.
                if (parentIndex > 0) {
                    SlotSnapshot snapshot = table.snapshot(parentIndex);
                    history.push(parentIndex);
                    seek(false);
                    OpWriter ops = this.writer.ops;
                    ops.writeOp(InsertValuesOp.INSTANCE);
                    ResultUtils.writeValues(ops, 0, snapshot);
                    this.wroteSync = true;
                }
            }
        }

    }

    public void recordRemove(int indexFrom, int count) {
        // A count of zero or less is ignored entirely.
        if (count > 0) {
            if (!(indexFrom >= 0)) {
                Checks.fail("Invalid remove index " + indexFrom);
            }

            // Adjacent removes at the same index merge: recordRemove(5, 2) then recordRemove(5, 3)
            // leaves one pending remove of 5 at index 5, while a different index flushes the old
            // run first.
            if (this.pendingRemoveIndex == indexFrom) {
                this.pendingRemoveLength += count;
            } else {
                flushPendingRemove();
                this.pendingRemoveIndex = indexFrom;
                this.pendingRemoveLength = count;
            }
        }
    }

    public void rewindOne() {
        // Pending removes are written first, so the rewind applies after them.
        flushPendingRemove();
        ArrayList<Object> pendingOps1 = this.pendingOps;
        // The step is undone by dropping the newest pending value when there is one; otherwise it
        // is counted in pendingSkip for the next flush.
        if (!pendingOps1.isEmpty()) {
            pendingOps1.remove(pendingOps1.size() - 1);
            return;
        }
        this.pendingSkip++;
    }

}
