/*
 * Writes a list of named byte arrays to disk under a common path prefix. Each pair's first
 * component is appended to the prefix to form the file name, and its second component is the
 * content. traverse_ over the IO applicative sequences one write per pair and discards the
 * results, giving IO Unit.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NIO;
import silver.core.Ptraverse_;
import silver.core.PwriteBinaryFile;

public final class PwriteBinaryFiles {
  /**
   * vpath is joined to each name by plain string append with no separator added, so a prefix of
   * "out/" and the name "a.bin" give "out/a.bin", while "out" would give "outa.bin".
   */
  public static NIO invoke(final OriginContext originCtx, final Object vpath, final Object vs) {
    final DecoratedNode context = TopNode.singleton;
    try      {
      return ((NIO)Util.<NIO>uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
        @Override
        public final NIO invoke(final OriginContext originCtx, final Object[] p, final Object[] __REMOVE_ANNOTATION_BOUNDARY) {
          // p[0] is one pair; both the file path and the bytes are built in thunks, so the pair is
          // only inspected when the write needs them.
          return (new PwriteBinaryFile(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {vpath, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The pair's fst annotation holds the relative file name.
                  return Util.<Object>uncheckedCast(((Afst)Util.<Afst>demandIndex(p, 0)).getAnno_silver_core_fst());
                }
              })}, null);
            }
          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The snd annotation holds the byte array written as the file's content.
              return Util.<Object>uncheckedCast(((Asnd)Util.<Asnd>demandIndex(p, 0)).getAnno_silver_core_snd());
            }
          })));
        }
        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ByteArray"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
        }
        @Override
        public final String toString() {
          return "lambda at silver:compiler:driver:util:Util.sv:22:12";
        }
      },vs)));
    } catch(final Throwable t) {
      // Errors raised while building the writes are rewrapped with the function's name.
      throw new TraceException("Error while evaluating function silver:compiler:driver:util:writeBinaryFiles", t);
    }
  }
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
    public Factory() {
      super();
    }
    @Override
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the path prefix and children[1] the list of name and byte-array pairs.
      return PwriteBinaryFiles.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ByteArray")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:driver:util:writeBinaryFiles";
    }
  }
}
