/*
 * Consumer that routes image-processing packets for one ImageProcessingNode, with kind choosing
 * which PacketProcessTask variant runs. Both branches drop a packet whose request callback is
 * aborted, closing its image. Otherwise the work is queued on the node's executor.
 */
package io;

import java.util.concurrent.Executor;

public final class NodeDispatcher implements ValueConsumer {
    public final int kind;
    public final ImageProcessingNode owner;

    public NodeDispatcher(ImageProcessingNode node, int i) {
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ProcessingPacket packet = (ProcessingPacket) obj;
                ImageProcessingNode node = this.owner;
                // An aborted request only releases its image
                if (packet.processingRequest.callback.aborted) {
                    packet.imageProxy.close();
                    return;
                }
                Executor executor = node.executor;
                // kind 0 queues task variant 1.
                executor.execute(new PacketProcessTask(node, packet, 1));
                return;
            default:
                ProcessingPacket data = (ProcessingPacket) obj;
                ImageProcessingNode processingNode = this.owner;
                if (data.processingRequest.callback.aborted) {
                    // Unlike the kind-0 branch, this branch logs the dropped packet before closing
                    // it.
                    CameraLog.debug("ProcessingNode");
                    data.imageProxy.close();
                    return;
                }
                Executor nodeExecutor = processingNode.executor;
                // Every kind other than 0 queues task variant 0.
                nodeExecutor.execute(new PacketProcessTask(processingNode, data, 0));
                return;
        }
    }
}
