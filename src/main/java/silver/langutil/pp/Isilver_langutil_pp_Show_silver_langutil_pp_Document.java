/*
 * Gives Document its Show instance: pp returns the document it is given, after forcing it, so
 * showing a Document never changes it.
 */
package silver.langutil.pp;

/**
 * A document shows as itself.
 */
public class Isilver_langutil_pp_Show_silver_langutil_pp_Document implements CShow {
  final static common.DecoratedNode context = common.TopNode.singleton;
  public Isilver_langutil_pp_Show_silver_langutil_pp_Document() {
  }
  public common.NodeFactory<NDocument> getMember_pp() {
    return new common.NodeFactory<NDocument>() {
      public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Only the first argument is forced and cast to NDocument; a value that is not a Document
        // fails the cast.
        return (NDocument) common.Util.demandIndex(args, 0);
      }

      public final common.TypeRep getType() {
        // The reported type is Document -> Document, with arity 1 and no named parameters.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        return "silver:langutil:pp:Show for Document";
      }
    };
  }
}
