/*
 * Builds one Abella text block that states, for each name in a list, a uniqueness theorem followed
 * by "skip.". The three list children are stored unevaluated and forced on first access. invoke
 * decorates a node over them so that two computed locals, attrs and locals, can be read. It then
 * appends those two lists and right-folds over the result, producing one theorem per name in list
 * order. The empty string is the fold's starting value, so an empty combined list yields "".
 * Factory lets generic callers run invoke with positional arguments.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pfoldr;

public final class PgenerateAccessUniquenessAxioms extends FunctionNode {
  /**
   * Child positions in the order the constructor takes them; getChild, getChildLazy and the
   * childInheritedAttributes rows all use these indices.
   */
  public static final int i_attrOccurrences = 0;
  public static final int i_localAttrs = 1;
  public static final int i_prods = 2;
  /**
   * Runtime classes of the three children, indexed by the i_ constants: all three are cons lists.
   */
  public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class, ConsCell.class, ConsCell.class};
  /**
   * The local-attribute count comes from Init and sizes the three arrays below; they are static,
   * so every instance shares the same tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms;
  public static final String[] occurs_local = new String[PgenerateAccessUniquenessAxioms.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PgenerateAccessUniquenessAxioms.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateAccessUniquenessAxioms.num_local_attrs][];
  /**
   * Arguments may be unevaluated thunks; they are kept as given and forced only by the getChild_
   * accessors.
   */
  public PgenerateAccessUniquenessAxioms(final Object c_attrOccurrences, final Object c_localAttrs, final Object c_prods) {
    super();
    this.attrOccurrences = c_attrOccurrences;
    this.localAttrs = c_localAttrs;
    this.prods = c_prods;
  }
  private Object attrOccurrences;
  public final ConsCell getChild_attrOccurrences() {
    // Util.demand forces the stored value and writes the result back into the field, so later
    // calls and getChildLazy see the forced value rather than the thunk.
    return (ConsCell) (this.attrOccurrences = Util.demand(this.attrOccurrences));
  }
  private Object localAttrs;
  public final ConsCell getChild_localAttrs() {
    return (ConsCell) (this.localAttrs = Util.demand(this.localAttrs));
  }
  private Object prods;
  public final ConsCell getChild_prods() {
    return (ConsCell) (this.prods = Util.demand(this.prods));
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_attrOccurrences: return this.getChild_attrOccurrences();
    case i_localAttrs: return this.getChild_localAttrs();
    case i_prods: return this.getChild_prods();
    // An index outside 0..2 returns null instead of throwing.
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored value without forcing it. It is still a thunk unless getChild has already
    // run for this index.
    case i_attrOccurrences: return attrOccurrences;
    case i_localAttrs: return localAttrs;
    case i_prods: return prods;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // The key is not range-checked, so one outside the array throws
    // ArrayIndexOutOfBoundsException.
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:generateAccessUniquenessAxioms";
  }
  public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences, final Object c_localAttrs, final Object c_prods) {
    // Any failure while building or folding, including failures inside the lazily forced appends,
    // is rethrown as a TraceException that names this function.
    try {
      // Decoration is needed before the attrs and locals locals can be read from context in the
      // thunk below.
      final DecoratedNode context = new PgenerateAccessUniquenessAxioms(c_attrOccurrences, c_localAttrs, c_prods).decorate(originCtx);
      // A right fold: the lambda receives each list element together with the folded string of
      // every element after it. This places the theorems in list order, with the "" seed at the
      // end.
      return (StringCatter) Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
        @Override
        public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] annos) {
          // Despite the names, args[0] is the current list element (a name string) and args[1] is
          // the already folded text for the remaining elements.
          final Object acc = args[0];
          final Object rest = args[1];
          // Each append takes its right operand as a Thunk, so the tail of the block is built only
          // when demanded. The element is used three times. For element "a" the output is "Theorem
          // a__unique : forall Tree Node V V',\n   a Tree Node V ->\n   a Tree Node V' -> V =
          // V'.\nskip.\n" followed by rest.
          return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {((StringCatter) Util.demand(acc)), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__unique : forall Tree Node V V',\n"), new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("   "), new Thunk(new Thunk.Evaluable() {
                        @Override
                        public final Object eval() {
                          return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {((StringCatter) Util.demand(acc)), new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" Tree Node V ->\n"), new Thunk(new Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                  return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("   "), new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {((StringCatter) Util.demand(acc)), new Thunk(new Thunk.Evaluable() {
                                        @Override
                                        public final Object eval() {
                                          return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" Tree Node V' -> V = V'.\n"), new Thunk(new Thunk.Evaluable() {
                                            @Override
                                            public final Object eval() {
                                              // "skip.\n" closes each theorem, and rest is
                                              // appended last, so theorems are separated only by
                                              // this line.
                                              return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("skip.\n"), ((StringCatter) Util.demand(rest))}, null));
                                            }
                                          })}, null));
                                        }
                                      })}, null));
                                    }
                                  })}, null));
                                }
                              })}, null));
                            }
                          })}, null));
                        }
                      })}, null));
                    }
                  })}, null));
                }
              })}, null));
            }
          })}, null));
        }
        // Type String -> String -> String, matching the element and accumulator types used above.
        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
        }
        @Override
        public final String toString() {
          // A label for debugging output that names the source location of the lambda.
          return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:466:11";
        }
      }, new StringCatter(""), new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // List append puts every attrs entry before every locals entry. It is wrapped in a Thunk
          // so the combined list is built only when foldr demands it.
          return (ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.attrs__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms), context.localAsIsLazy(Init.locals__ON__silver_compiler_extension_abella_compilation_generateAccessUniquenessAxioms)}, null));
        }
      }));
    } catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateAccessUniquenessAxioms", t); }
  }
  /**
   * A shared factory instance for calling this function through the generic NodeFactory interface.
   */
  public final static NodeFactory<? extends StringCatter> factory = new Factory();
  public final static class Factory extends NodeFactory<StringCatter> {
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must arrive positionally as attrOccurrences, localAttrs, prods; annotations are
      // ignored.
      return PgenerateAccessUniquenessAxioms.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type: [Pair<String,[Pair<String,AbellaType>]>] -> [Pair<String,[Pair<String,AbellaType>]>]
      // -> [Pair<String,AbellaType>] -> String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateAccessUniquenessAxioms";
    }
  }
}
