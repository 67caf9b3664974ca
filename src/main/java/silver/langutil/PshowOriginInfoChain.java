/*
 * Renders a value followed by its chain of origin information as one string, with 80 given as the
 * width. The value itself is printed by the reflective generic pretty printer. The origin chain is
 * fetched for the same value, and each entry becomes a document by reading a synthesized
 * attribute. The documents are joined with a line-plus-" -> " separator and handed to the Document
 * Show instance's show. Any failure is rethrown wrapped with the function's name.
 */
package silver.langutil;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import silver.core.NOriginInfo;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PshowOriginInfoChain {
  /**
   * c_arg is used twice: once for the generic printout and once to fetch its origin chain. Nothing
   * here checks its type.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_arg) {
    final DecoratedNode context = TopNode.singleton;
  try {
  // 80 is the first argument, which CShow's default show passes on to PshowDoc as the width. The
  // joined document is the value shown.
  return (StringCatter)((NodeFactory)(common.Util.<NodeFactory>uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()))).invoke(originCtx, new Object[]{
        80, 
        new Thunk(new Thunk.Evaluable<Object>() {
          // The joined document is built lazily, only when show forces this thunk.
          public final Object eval() {
            return 
            
      PppImplode.invoke(originCtx, new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
        // The separator is the Document instance's pp of a line document, followed by the text "
        // -> ". It goes between consecutive entries, so the value plus two origin entries get two
        // separators.
        public final Object eval() {
          return 
          
                                new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{new Pline(false)}, null);
        }}), new Ptext(false, new StringCatter(" -> "))), new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          // The head of the joined list is the value itself, so it always comes before every
          // origin entry.
          public final Object eval() {
            return 
            
            silver.langutil.reflect.PgenericPP.invoke(originCtx, c_arg);
        }}), new Thunk(new Thunk.Evaluable<Object>() {
          // The tail maps every OriginInfo in the chain to its document, keeping the chain's
          // order.
          public final Object eval() {
            return 
            
                  new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
    new NodeFactory<NDocument>() {
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Reads the synthesized attribute at index
        // Init.silver_langutil_pp__ON__silver_core_OriginInfo on the OriginInfo, which is not
        // decorated again here. The cast assumes that attribute holds a Document.
        return (NDocument)(common.Util.<NOriginInfo>demandIndex(args, 0)).synthesized(Init.silver_langutil_pp__ON__silver_core_OriginInfo);
      }
      // Reports the lambda as a one-argument function from OriginInfo to Document.
      public final common.TypeRep getType() {
        return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:OriginInfo")), new common.BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        return "lambda at silver:langutil:Origins.sv:144:62";
      }
    }, 
    new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
            
            silver.core.PgetOriginInfoChain.invoke(originCtx, c_arg);
        }})

  }, null);
        }})));
        }})
  }, null);
  } catch (Throwable t) {
    // Any Throwable raised inside the try becomes a TraceException naming this function, with the
    // original kept as the cause.
    throw new common.exceptions.TraceException("Error while evaluating function " + "silver:langutil:showOriginInfoChain", t);
  }
}
  /**
   * Shared factory that lets this function be called through the generic NodeFactory interface.
   */
  public static final common.NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends common.NodeFactory<StringCatter> {
    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is used; named arguments are ignored.
      return PshowOriginInfoChain.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // A fresh type variable makes the argument polymorphic, so the reported type is a -> String.
      common.VarTypeRep typeVar = new common.VarTypeRep();
      return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), typeVar), new common.BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:langutil:showOriginInfoChain";
    }
  }
}
