/*
 * Produces the text of one Abella definition block: a header naming the structural equality
 * relation for a type, with that type's signature, followed by one body clause per element of the
 * group list. The static invoke method wraps its two arguments in a node and decorates it. It then
 * appends string pieces through the String semigroup, each piece held in a thunk. The type comes
 * from a local attribute of the decorated node that is read three times. The clauses come from
 * mapping generateStructureEqComponentBodies over the group list and imploding the results with
 * ";\n". For example, with relation name E, separator S, component C, unparsed type U and clause
 * texts b1 and b2, the result is "Define ESC : U -> U -> prop by\nb1;\nb2".
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.FunctionNode;

import silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pimplode;

/**
 * Builds the Abella "Define ... by" block of the structural equality relation for one component of a group.
 */
public final class PgenerateStructureEqComponentGroup extends FunctionNode {
  /**
   * Size of the local attribute tables below; the count is taken from the package's Init class, so
   * the arrays are sized before any node exists.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentGroup;
  /**
   * Names of local attributes, indexed the same way as localAttributes and read back through
   * getNameOfLocalAttr.
   */
  public static final java.lang.String[] occurs_local = new java.lang.String [PgenerateStructureEqComponentGroup.num_local_attrs];
  /**
   * Child indices: group is child 0 and component is child 1, matching getChild, getChildLazy and
   * the factory's children array.
   */
  public static final int i_group = 0;
  public static final int i_component = 1;
  /**
   * One slot per child (2 in total), indexed by i_group and i_component and returned by
   * getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PgenerateStructureEqComponentGroup.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgenerateStructureEqComponentGroup.num_local_attrs][];
  /**
   * One entry per child; both are -1, so neither child has an inherited-attribute context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PgenerateStructureEqComponentGroup.num_local_attrs];
  /**
   * Holds either the unevaluated argument or, after getChild_group has run, the forced list.
   */
  private Object group;
  private Object component;
  /**
   * Stores both arguments exactly as passed, so a thunk is not forced until a getter or the
   * decorated context asks for it.
   */
  public PgenerateStructureEqComponentGroup(final Object group, final Object component) {
    super();
    this.group = group;
    this.component = component;
  }
  
  /**
   * Forces the group argument and caches it as a cons list; the cast fails if the value is not a
   * ConsCell.
   */
  public final common.ConsCell getChild_group() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(group);
    // Overwrites the field with the forced value, so later calls return it without demanding the
    // thunk again.
    group = result;
    return result;
  }
  
  public final common.StringCatter getChild_component() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(component);
    component = result;
    return result;
  }
  
  /**
   * Returns the forced child for index 0 or 1; any other index gives null instead of throwing.
   */
  public java.lang.Object getChild(final int index) {
    switch(index) {
      
      case 0: return getChild_group();
      case 1: return getChild_component();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored field as it is, which may still be an unforced thunk or may already hold
   * the value forced by a getter.
   */
  public java.lang.Object getChildLazy(final int index) {
    switch(index) {
      
      case 0: return group;
      case 1: return component;
      default:
        return null;
    }
  }
  
  /**
   * Fixed at two, matching the two constructor arguments and the two slots of
   * childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Indexes the shared static table, so every instance of this function sees the same entries.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Looks up the local attribute definition by its index in the static localAttributes table.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * An index outside 0 to num_local_attrs - 1 raises ArrayIndexOutOfBoundsException.
   */
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Fully qualified function name, the same string used in the TraceException message and in
   * Factory.toString.
   */
  public java.lang.String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponentGroup";
  }
  
  /**
   * Builds the node, decorates it, and returns the concatenated definition text; any Throwable
   * raised inside the try is rethrown wrapped in a TraceException.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object group, final Object component) {
    final common.DecoratedNode context;
    try {
      {
        // Decoration must happen first, because every later thunk reads the local type attribute
        // and the children through this context.
        context = new PgenerateStructureEqComponentGroup(group, component).decorate(originCtx);
        // The outermost append puts the literal "Define " in front; each nested thunk appends the
        // next piece from the right, so pieces appear in the order they are nested.
        return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter("Define "), new common.Thunk(
          new common.Thunk.Evaluable<java.lang.Object>() {
            public final java.lang.Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.Thunk(
                new common.Thunk.Evaluable<java.lang.Object>() {
                  public final java.lang.Object eval() {
                    // The relation name is computed from the local type attribute, undecorated
                    // before being passed on.
                    return PtypeToStructureEqName.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_173_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentGroup)));
                  }
                }
              ), new common.Thunk(
                new common.Thunk.Evaluable<java.lang.Object>() {
                  public final java.lang.Object eval() {
                    // Joins the relation name directly to the global separator and then to the
                    // component name, with no spaces, so E, S and C become "ESC".
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk(
                      new common.Thunk.Evaluable<java.lang.Object>() {
                        public final java.lang.Object eval() {
                          // The component child is passed as-is and not forced here; the append
                          // forces it when it needs the text.
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{context.childAsIsLazy(i_component), new common.Thunk(
                            new common.Thunk.Evaluable<java.lang.Object>() {
                              public final java.lang.Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter(" : "), new common.Thunk(
                                  new common.Thunk.Evaluable<java.lang.Object>() {
                                    public final java.lang.Object eval() {
                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.Thunk(
                                        new common.Thunk.Evaluable<java.lang.Object>() {
                                          public final java.lang.Object eval() {
                                            // First argument type of the relation: the unparse
                                            // attribute of the same local type, so both argument
                                            // types in the signature are identical.
                                            return context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_173_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentGroup).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                          }
                                        }
                                      ), new common.Thunk(
                                        new common.Thunk.Evaluable<java.lang.Object>() {
                                          public final java.lang.Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter(" -> "), new common.Thunk(
                                              new common.Thunk.Evaluable<java.lang.Object>() {
                                                public final java.lang.Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.Thunk(
                                                    new common.Thunk.Evaluable<java.lang.Object>() {
                                                      public final java.lang.Object eval() {
                                                        // Second argument type, read again from the same
                                                        // local attribute, giving the "U -> U" shape of the
                                                        // signature.
                                                        return context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_173_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentGroup).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                      }
                                                    }
                                                  ), new common.Thunk(
                                                    new common.Thunk.Evaluable<java.lang.Object>() {
                                                      public final java.lang.Object eval() {
                                                        // Ends the signature and starts the body list; the
                                                        // newline puts the first clause on a line of its
                                                        // own.
                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new java.lang.Object[]{new common.StringCatter(" -> prop by\n"), new common.Thunk(
                                                          new common.Thunk.Evaluable<java.lang.Object>() {
                                                            public final java.lang.Object eval() {
                                                              // Clauses are joined with ";\n", so the last clause
                                                              // has no trailing separator.
                                                              return Pimplode.invoke(originCtx, new common.StringCatter(";\n"), new common.Thunk(
                                                                new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  public final java.lang.Object eval() {
                                                                    // Maps the lambda below over the group child,
                                                                    // producing one clause string per pair in the list
                                                                    // and keeping the list order.
                                                                    return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new java.lang.Object[]{new common.NodeFactory<common.StringCatter>() {
                                                                        public final common.StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedNotApplicable) {
                                                                          // Each clause gets the pair's first and second
                                                                          // components, the undecorated local type, and the
                                                                          // component name, so every clause shares the
                                                                          // header's type and component.
                                                                          return PgenerateStructureEqComponentBodies.invoke(originCtx, new common.Thunk(
                                                                            new common.Thunk.Evaluable<java.lang.Object>() {
                                                                              public final java.lang.Object eval() {
                                                                                // The list element is decorated against this
                                                                                // function's context with no inherited attributes
                                                                                // before its fst is read.
                                                                                return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                              }
                                                                            }
                                                                          ), new common.Thunk(
                                                                            new common.Thunk.Evaluable<java.lang.Object>() {
                                                                              public final java.lang.Object eval() {
                                                                                // Decorates the same element a second time to read
                                                                                // snd; the two reads are independent thunks.
                                                                                return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                              }
                                                                            }
                                                                          ), common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_173_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentGroup)), context.childAsIsLazy(i_component));
                                                                        }
                                                                        
                                                                        // The lambda's type is a one-argument function from
                                                                        // Pair of String and AbellaType to String, matching
                                                                        // the element type of the group list.
                                                                        public final common.TypeRep getType() {
                                                                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String []{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new common.BaseTypeRep("String"));
                                                                        }
                                                                        
                                                                        public final java.lang.String toString() {
                                                                          // Text shown when the lambda is printed, naming its
                                                                          // position in the source grammar.
                                                                          return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:182:17";
                                                                        }
                                                                      }, context.childAsIsLazy(i_group)}, null);
                                                                  }
                                                                }
                                                              ));
                                                            }
                                                          }
                                                        )}, null);
                                                      }
                                                    }
                                                  )}, null);
                                                }
                                              }
                                            )}, null);
                                          }
                                        }
                                      )}, null);
                                    }
                                  }
                                )}, null);
                              }
                            }
                          )}, null);
                        }
                      }
                    )}, null);
                  }
                }
              )}, null);
            }
          }
        )}, null);
      }
    } catch (final java.lang.Throwable t) {
      // The message names this function so that a failure inside the definition can be traced to
      // this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponentGroup", t);
    }
  }
  
  /**
   * Shared factory instance that lets the function be called as a first-class value through
   * NodeFactory.
   */
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  @SuppressWarnings({"unchecked", "unused", "cast"})
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() {}
    
    // Positional call: children[0] becomes group and children[1] becomes component; named
    // arguments are ignored.
    public final common.StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
      return PgenerateStructureEqComponentGroup.invoke(originCtx, children[0], children[1]);
    }
    
    public final common.AppTypeRep getType() {
      // Describes a two-argument function taking a list of Pair of String and AbellaType and then
      // a String, and returning a String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String []{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponentGroup";
    }
  }
  
}
