// Stand-in for Minecraft's network.ClientConnection: keeps the packets the client sends and hands packets to the client's listener; a server connect opens a plain netty TCP channel, over which only the handshake is written (VarInt length, VarInt packet id 0, its fields); no other protocol is spoken.
package net.minecraft;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.util.concurrent.DefaultThreadFactory;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class class_2535 extends SimpleChannelInboundHandler<class_2596<?>> {
    private static NioEventLoopGroup group;
    public final List<class_2596<?>> sent = new ArrayList<>();
    private Channel field_11651;
    private class_2547 field_11652;
    private boolean open = true;

    public static class_2535 method_10753(InetAddress address, int port, boolean shouldUseNativeTransport) {
        final class_2535 connection = new class_2535();
        synchronized (class_2535.class) {
            if (group == null) group = new NioEventLoopGroup(0, new DefaultThreadFactory("Netty Client IO", true));
        }
        connection.field_11651 = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<Channel>() {
            protected void initChannel(Channel channel) {
                channel.pipeline().addLast("encoder", new MessageToByteEncoder<class_2889>() {
                    protected void encode(ChannelHandlerContext context, class_2889 packet, ByteBuf out) {
                        ByteBuf body = Unpooled.buffer();
                        packet.method_11052(new class_2540(body).method_10804(0));
                        new class_2540(out).method_10804(body.readableBytes());
                        out.writeBytes(body);
                        body.release();
                    }
                }).addLast("packet_handler", connection);
            }
        }).connect(address, port).syncUninterruptibly().channel();
        return connection;
    }

    public void channelActive(ChannelHandlerContext context) throws Exception {
        super.channelActive(context);
        this.field_11651 = context.channel();
    }

    public void channelInactive(ChannelHandlerContext context) {
        method_10747(new class_2588("disconnect.endOfStream"));
    }

    protected void channelRead0(ChannelHandlerContext context, class_2596<?> packet) {
        receive(packet);
    }

    public void method_10763(class_2547 listener) {
        this.field_11652 = listener;
    }

    public class_2547 method_10744() {
        return field_11652;
    }

    public void method_10743(class_2596<?> packet) {
        if (open) {
            sent.add(packet);
            if (sent.size() > 4096) sent.remove(0);
            if (packet instanceof class_2889 && field_11651 != null) field_11651.writeAndFlush(packet);
        }
    }

    public void receive(class_2596<?> packet) {
        if (open && field_11652 != null) method_10759(packet, field_11652);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_2547> void method_10759(class_2596<T> packet, class_2547 listener) {
        packet.method_11054((T) listener);
    }

    public boolean method_10758() {
        return open;
    }

    public void method_10747(class_2561 reason) {
        if (!open) return;
        open = false;
        if (field_11651 != null) field_11651.close();
        if (field_11652 != null) field_11652.method_10839(reason);
    }
}
