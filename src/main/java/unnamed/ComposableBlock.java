package unnamed;

public interface ComposableBlock extends Block, ZeroArgFunction {
}
