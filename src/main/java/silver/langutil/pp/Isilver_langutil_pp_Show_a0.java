/*
 * Generic Show instance for undecorated values. pp decorates the argument at the top-level context
 * with no inherited attributes, then returns its synthesized attribute at a fixed index as a
 * document.
 */
package silver.langutil.pp;

public class Isilver_langutil_pp_Show_a0 implements CShow {
  final static common.DecoratedNode context = common.TopNode.singleton;
  /**
   * Index of the synthesized attribute read after decoration.
   */
  final public int d_silver_langutil_pp_a0;
  public Isilver_langutil_pp_Show_a0(final int d_silver_langutil_pp_a0) {
    this.d_silver_langutil_pp_a0 = d_silver_langutil_pp_a0;
  }
  public common.NodeFactory<NDocument> getMember_pp() {
    return new common.NodeFactory<NDocument>() {
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Unlike the Decorated instance, args[0] must be Decorable. Each call decorates it afresh
        // with null inherited-attribute arguments, then casts the attribute to Document.
        return 
        
                                      (NDocument)(common.Util.<common.Decorable>demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(d_silver_langutil_pp_a0);
                              }
                                  

        public final common.TypeRep getType() {
          common.VarTypeRep typeVar = new common.VarTypeRep();
          // The reported type is a -> Document for a fresh a.
          return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), typeVar), new common.BaseTypeRep("silver:langutil:pp:Document"));
        }
        public final String toString() {
          return "lambda at silver:langutil:pp:Show.sv:27:7";
        }
      };
    }
}
