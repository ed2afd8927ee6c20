package fun.braririo.mixin;

import fun.braririo.Client;

import io.netty.channel.Channel;
import io.netty.handler.proxy.Socks4ProxyHandler;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.net.InetSocketAddress;

import meme.optifine.AltManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.class_2535$1")
public abstract class ProxyConnectionMixin {
    @Inject(method = "initChannel(Lio/netty/channel/Channel;)V", at = @At("HEAD"), remap = false)
    private void addProxy(Channel channel, CallbackInfo info) {
        AltManager proxies = Client.getAltManager();
        if (!Client.isActive() || proxies == null || !proxies.isUsingProxy()) {
            return;
        }
        InetSocketAddress address = new InetSocketAddress(proxies.getHost(), proxies.getPort());
        channel.pipeline().addFirst("proxy", proxies.isSocks5() ? new Socks5ProxyHandler(address) : new Socks4ProxyHandler(address));
    }
}
