/*
 * Defines a production statement that defines no attributes itself except its unparse text, and
 * otherwise forwards to a generated attribute definition. That definition sets the output's
 * synPartial attribute to a case on the output's inh attribute. The case matches the enclosing
 * production applied to pattern variables named after each child plus "2", joins one test per
 * child with &&, and gives false for any other production. The child getters demand lazily stored
 * children and cache the values. evalForward builds the whole tree from thunks that read the
 * enclosing signature from the inherited frame and the env from the context. The static tables
 * expose children, locals and attribute slots to the runtime, initProductionAttributeDefinitions
 * installs the unparse equation, and the nested Prodleton and Factory rebuild the node from an AST
 * or from a positional child array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The four children are held as plain Objects, either thunks or values, and each is replaced by
 * its value on first access through its getter. All per-production tables are static, so every
 * instance shares the same attribute slots. An instance's behaviour comes from the forward built
 * in evalForward plus the single unparse equation installed by initProductionAttributeDefinitions.
 */
public final class PpropagateBiequalitySynPartial extends NProductionStmt {
  /**
   * Child index constants. The same positions are used by getChild, getChildLazy,
   * isChildDecorable, childNames, the Prodleton's reify order and the Factory's children array, so
   * reordering one of them without the others would pair children with the wrong names and types.
   * For example synPartial is index 1 everywhere, which is why only slot 1 of
   * childInheritedAttributes is allocated below.
   */
  public static final int i_includeShared = 0;
  public static final int i_synPartial = 1;
  public static final int i_inh = 2;
  public static final int i_syn = 3;

  
	/**
	 * Child names in index order, handed to the runtime by Prodleton.getChildNames. The trailing
	 * comma inside the initializer is legal Java and adds no element, so the array has exactly
	 * four entries.
	 */
	public static final String[] childNames = new String[] {"includeShared","synPartial","inh","syn",};

  
	/**
	 * Holds null for each of the four children. The Prodleton returns this array as it is; the
	 * concrete child types are spelled out instead in reify and in Factory.getType.
	 */
	public static final String[] childTypes = new String[] {null,null,null,null,};

  /**
   * The local-attribute count comes from the grammar's Init class rather than being fixed here,
   * and it sizes every local table below. If the count is zero, all those arrays are empty and
   * every local getter throws ArrayIndexOutOfBoundsException for any index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial;
  /**
   * Names of local attributes by slot, read by getNameOfLocalAttr. This class allocates the array
   * but stores no names in it itself.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  
	/**
	 * Synthesized equations indexed by the ProductionStmt attribute numbering. Every slot starts
	 * null. initProductionAttributeDefinitions stores the unparse equation in one slot, and
	 * getSynthesized returns whatever Lazy is in the requested slot, null included.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];

		/**
		 * The outer index is the child number. Only a child that this production decorates needs
		 * an inner array of inherited equations, so the static block allocates just the synPartial
		 * slot and leaves the other three null.
		 */
		public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

  static {
    // Sized by the QName inherited-attribute count because synPartial is the only decorable child.
    // The array is created empty here and getChildInheritedAttributes(1) returns it to the
    // runtime.
    childInheritedAttributes[1] = new common.Lazy[NQName.num_inh_attrs];
  }

  /**
   * Per-local tables, all sized by the same count. The boolean arrays default to false and the
   * Lazy arrays to null, and the matching getters further down return those defaults for any slot
   * that nothing fills.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes      = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites        = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, sized by the ProductionStmt
   * inherited-attribute count. This class stores no entries, so getForwardInheritedAttributes
   * returns it with every element null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  
  /**
   * Holds -1 for each of the four children, in the same index order as childNames.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,};
  
  /**
   * Sized by the local count; Java initialises every slot to zero and this class writes none.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Primary constructor; the other three delegate here. Children are stored exactly as given and
   * nothing is evaluated, so a child that would fail to compute only fails when its getter or the
   * forward first demands it. OIG may be null, because the overloads without origin info pass null
   * for it.
   */
  public PpropagateBiequalitySynPartial(final NOriginInfo OIG, final boolean isUniqueInvoke, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    super(OIG, isUniqueInvoke);
    this.child_includeShared = c_includeShared;
    this.child_synPartial = c_synPartial;
    this.child_inh = c_inh;
    this.child_syn = c_syn;
  }

  /**
   * Overload that keeps the given origin info and sets isUniqueInvoke to false.
   */
  public PpropagateBiequalitySynPartial(final NOriginInfo OIG, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    this(OIG, false, c_includeShared, c_synPartial, c_inh, c_syn);
  }

  /**
   * Overload without origin info: it passes null for the origin and keeps the caller's uniqueness
   * flag.
   */
  public PpropagateBiequalitySynPartial(final boolean isUniqueInvoke, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    this(null, isUniqueInvoke, c_includeShared, c_synPartial, c_inh, c_syn);
  }

  /**
   * Overload used by Prodleton.constructDirect. It reaches the primary constructor through the
   * second one, so the origin info is null and isUniqueInvoke is false.
   */
  public PpropagateBiequalitySynPartial(final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    this(null, c_includeShared, c_synPartial, c_inh, c_syn);
  }
  /**
   * Holds either the not-yet-evaluated child or, after the first getter call, its Boolean value.
   * getChildLazy returns whichever form is stored at the moment of the call.
   */
  private Object child_includeShared;
  /**
   * Demands the stored child, casts it to Boolean and writes the result back, so later calls
   * demand an already computed value instead of the original thunk. A child of another type fails
   * at the cast with ClassCastException.
   */
  public final Boolean getChild_includeShared() {
    Boolean tmp = (Boolean) common.Util.demand(child_includeShared);
    child_includeShared = tmp;
    return tmp;
  }
  /**
   * Stored child for the attribute name. Once demanded it is expected to be a DecoratedNode,
   * matching the Decorated QName type that reify and Factory.getType declare for this position.
   */
  private Object child_synPartial;
  /**
   * Same demand-and-cache pattern as the Boolean getter. The forward does not call this getter; it
   * reads the child through context.childDecoratedLazy(1) instead.
   */
  public final DecoratedNode getChild_synPartial() {
    DecoratedNode tmp = (DecoratedNode) common.Util.demand(child_synPartial);
    child_synPartial = tmp;
    return tmp;
  }
  private Object child_inh;
  /**
   * Returns the inherited-attribute name string. evalForward reads this child through
   * context.childAsIsLazy(2) and turns it into a name with PmakeName.
   */
  public final StringCatter getChild_inh() {
    StringCatter tmp = (StringCatter) common.Util.demand(child_inh);
    child_inh = tmp;
    return tmp;
  }
  private Object child_syn;
  /**
   * Returns the synthesized-attribute name string. The forward reads it through
   * context.childAsIsLazy(3) twice: once as the attribute looked up with getOccursDcl and once as
   * the attribute accessed in the generated test.
   */
  public final StringCatter getChild_syn() {
    StringCatter tmp = (StringCatter) common.Util.demand(child_syn);
    child_syn = tmp;
    return tmp;
  }

  /**
   * Only index 1, the synPartial child, reports true. Every other index falls to false, including
   * indices outside 0 to 3. This matches childInheritedAttributes, which has an inner array only
   * at slot 1.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case (0): {
    return false;
  }

    case (1): {
    return true;
  }

    case (2): {
    return false;
  }

    case (3): {
    return false;
  }

    default: return false;
    }
  }
  /**
   * Evaluates and returns a child by index through the typed getters, so calling it also replaces
   * the stored thunk with its value. An unknown index returns null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case (0): {
    return getChild_includeShared();
  }

    case (1): {
    return getChild_synPartial();
  }

    case (2): {
    return getChild_inh();
  }

    case (3): {
    return getChild_syn();
  }

    default: return null;
    }
  }

  /**
   * Returns the stored child without demanding it. The result may be a thunk before the first
   * getter call and a plain value afterwards; unknown indices give null.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case (0): {
    return child_includeShared;
  }

    case (1): {
    return child_synPartial;
  }

    case (2): {
    return child_inh;
  }

    case (3): {
    return child_syn;
  }

    default: return null;
    }
  }
  /**
   * The switch has only a default branch, so every index returns null and no child has a
   * decoration site.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  /**
   * Must agree with childNames, the switch statements, the four-argument constructors and the
   * length check in reify.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared static table. An index outside the ProductionStmt synthesized-attribute count
   * throws ArrayIndexOutOfBoundsException rather than returning null.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  /**
   * Reads the static local table by slot. Entries that were never allocated come back as null.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  /**
   * Reads the static child table by child index. Every index except 1 gives null, because only
   * synPartial's inner array is allocated.
   */
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Undecorating goes through the forward parent of the given context and calls undecorate on it,
   * rather than rebuilding this node from its children; the result is cast to Node.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return (common.Node) context.getForwardParent().undecorate();
  }

  /**
   * Returns true unconditionally, so this statement is always treated as forwarding and
   * evalForward supplies the tree. Apart from unparse, its attributes therefore come from the
   * generated definition.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to: top.outputName . attr = case top.outputName . inh of | prod(args2...) -> all equal | _ -> false end;
  public Node evalForward(final common.DecoratedNode context) {
    // The forward is one attributeDef statement with six parts: a concreteDefLHS naming the output
    // element, the synPartial attribute, an equals token, a caseExpr_c over a single scrutinee,
    // and a semicolon. Each node gets a fresh construction origin from a new OriginContext over
    // context.getNode(), and each token and name sits in a Thunk. As a result nothing, including
    // the frame lookups, is computed until the receiving node demands it. The finished tree is
    // passed through duplicateForForwarding together with this node and a fixed position label.
    return (Node) new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Turns the output element's name string into a Name node, with the Ploc as its fixed
            // location. For an enclosing signature top::Expr ::= l::Expr r::Integer, this produces
            // the name top for the left-hand side of the definition.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Reads the frame inherited by this statement, decorates it with no inherited
                    // attributes and takes its signature. It then takes the signature's output
                    // element, decorates that element the same way, and asks for its elementName.
                    // Both decorations pass null arrays, so this lookup uses only what the frame
                    // and the element synthesize without inherited input.
                    return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
            }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(40), Integer.valueOf(6),
                    Integer.valueOf(40), Integer.valueOf(58), Integer.valueOf(1583), Integer.valueOf(1635)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        // Dot between the output name and the attribute on the left-hand side of the definition.
        @Override
        public final Object eval() {
            // Each token built for the forward gets its location from PfromMaybe. The fixed Ploc
            // given first is the fallback, and the second argument, the parsed-origin location of
            // the ambient origin, is used when it is present. Every other token in this method
            // follows the same pattern; some use PbogusLoc instead of a Ploc as the fallback.
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(40), Integer.valueOf(58),
                    Integer.valueOf(40), Integer.valueOf(59), Integer.valueOf(1635), Integer.valueOf(1636)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Wraps a new ambient origin and asks for its parsed location. This thunk runs
                    // only when the token's location is demanded, and each token builds and
                    // evaluates its own copy.
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))),
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The equals token of the attribute definition. The argument just before it is a
            // qNameAttrOccur built from synPartial after Thunk.transformUndecorate strips its
            // decoration, so the definition names the same attribute that was passed as child 1.
            return new TEqual_t(new StringCatter("="),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(40), Integer.valueOf(79),
                    Integer.valueOf(40), Integer.valueOf(80), Integer.valueOf(1656), Integer.valueOf(1657)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PcaseExpr_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Starts the right-hand side: a case expression whose single scrutinee is built next
            // with exprsSingle. Because there is one scrutinee, each match rule below needs
            // exactly one pattern, which is why both rules use patternList_one.
            return new TCase_kwd(new StringCatter("case"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(41), Integer.valueOf(8),
                    Integer.valueOf(41), Integer.valueOf(12), Integer.valueOf(1666), Integer.valueOf(1670)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Repeats the frame lookup used for the left-hand side instead of sharing its result.
            // Because both read the same inherited frame, the scrutinee refers to the same output
            // element that receives the definition.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Same frame, signature, outputElement and elementName chain as above, again
                    // decorating with null inherited arrays.
                    return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
            }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(41), Integer.valueOf(13),
                    Integer.valueOf(41), Integer.valueOf(65), Integer.valueOf(1671), Integer.valueOf(1723)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Dot between the output name and the inh attribute in the scrutinee.
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(41), Integer.valueOf(65),
                    Integer.valueOf(41), Integer.valueOf(66), Integer.valueOf(1723), Integer.valueOf(1724)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Names the accessed attribute from the inh child, read without decoration. With inh
            // equal to compareTo and output named top, the scrutinee reads top.compareTo.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(2),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(41), Integer.valueOf(66),
                    Integer.valueOf(41), Integer.valueOf(76), Integer.valueOf(1724), Integer.valueOf(1734)));
        }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Keyword that closes the scrutinee and opens the rule list.
            return new TOf_kwd(new StringCatter("of"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(41), Integer.valueOf(77),
                    Integer.valueOf(41), Integer.valueOf(79), Integer.valueOf(1735), Integer.valueOf(1737)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Optional leading bar before the first match rule; the second rule uses the plain bar
            // keyword instead.
            return new TOpt_Vbar_t(new StringCatter("|"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(42), Integer.valueOf(8),
                    Integer.valueOf(42), Integer.valueOf(9), Integer.valueOf(1746), Integer.valueOf(1747)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PmRuleList_cons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PprodAppPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The first rule's pattern is a production application whose name is the fullName of
            // the enclosing signature. Only a scrutinee value built by that same production can
            // match it. PqName turns the fullName string into a QName node.
            return PqName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Reads fullName from the signature through the same inherited frame
                    // decoration used for the output name.
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                }
            }));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Opening parenthesis of the production pattern. When no parsed origin exists it falls
            // back to PbogusLoc rather than a fixed Ploc. The pattern commas, the closing
            // parenthesis, the && tokens and the true constant made for the fold do the same.
            return new TLParen_t(new StringCatter("("),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Fallback location used when the ambient origin has no parsed location.
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
            }), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Builds the pattern list by folding right over the mapped child patterns. The step
            // function is patternList_more with its comma already supplied, and the start value is
            // patternList_nil. For children l and r this gives more(l2, ",", more(r2, ",", nil)).
            // A production with no children gets the bare nil list, so its pattern is the
            // production name followed by empty parentheses.
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // invokePartial fills argument position 1, the separator token, and leaves
                    // positions 0 and 2 open. foldr then supplies the element pattern and the
                    // accumulated tail into those two slots on each step.
                    return PpatternList_more.factory.invokePartial(new int[]{1},
                            new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // Comma between pattern variables, created once for the partial
                            // application, with the bogus fallback location.
                            return new TComma_t(new StringCatter(","),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                    null), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
                                            null),
                                            new PambientOrigin(new OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })});
                }
            }), new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Maps the lambda below over the signature's input elements, giving one
                    // variable pattern per child in signature order. The list being mapped comes
                    // from the thunk passed as the second argument of map.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(new OriginContext(context.getNode(), null),
                            new Object[]{new NodeFactory<NPattern>() {
                        @Override
                        public final NPattern invoke(final OriginContext originCtx, final Object[] lambdaArgs,
                                final Object[] namedNodes) {
                            // Each pattern variable is the child's elementName with the string 2
                            // appended by the String semigroup's append, so child l binds l2. The
                            // rule body refers to both l and l2, so the suffix keeps the bound
                            // variable distinct from the child name.
                            return new PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    // lambdaArgs[0] is the NamedSignatureElement being
                                                    // mapped. It is decorated with no inherited
                                                    // attributes just to read its elementName.
                                                    return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(42),
                                            Integer.valueOf(10), Integer.valueOf(52), Integer.valueOf(19),
                                            Integer.valueOf(1748), Integer.valueOf(2150)));
                                }
                            }));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Runtime type of this lambda, built as nested type applications: a
                            // one-argument function from NamedSignatureElement to Pattern.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                    new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
                        }

                        @Override
                        public final String toString() {
                            // Text used when the lambda is printed; it gives the lambda's position
                            // in the grammar source.
                            return "lambda at silver:compiler:extension:autoattr:BiEquality.sv:42:10";
                        }
                    }, new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // Supplies the list being mapped: the inputElements of the enclosing
                            // signature, read through the same frame path as the output name and
                            // fullName.
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                        }
                    })}, null);
                }
            })));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Closing parenthesis of the production pattern, with the bogus fallback location.
            return new TRParen_t(new StringCatter(")"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
            }), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Arrow of the first rule. Its body, built next, is a right fold of the per-child
            // tests.
            return new TArrow_kwd(new StringCatter("->"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(52), Integer.valueOf(20),
                    Integer.valueOf(52), Integer.valueOf(22), Integer.valueOf(2151), Integer.valueOf(2153)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Combines the per-child tests right to left with &&, using true as the start value.
            // With tests A and B the body is and(A, &&, and(B, &&, true)), which reads A && (B &&
            // true). With no children the body is just true, so any two values built by a
            // childless production pass once the pattern matches.
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Partially applies the and production with only its && token at position 1,
                    // leaving the two operands for foldr to supply on each step.
                    return Pand.factory.invokePartial(new int[]{1},
                            new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The && token shared by every step of the fold, with the bogus
                            // fallback location.
                            return new TAnd_t(new StringCatter("&&"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                    null), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
                                            null),
                                            new PambientOrigin(new OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })});
                }
            }), new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Keyword token of the start value true.
                    return new TTrue_kwd(new StringCatter("true"),
                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                            null), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                        }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                    new PambientOrigin(new OriginContext(context.getNode(), null)
                                    .makeNewConstructionOrigin(true), false));
                        }
                    }))));
                }
            })), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Maps one comparison builder over the input elements. For each child the
                    // builder picks one of three expression shapes, chosen by the checks traced
                    // below.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(new OriginContext(context.getNode(), null),
                            new Object[]{new NodeFactory<NExpr>() {
                        @Override
                        public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs,
                                final Object[] namedNodes) {
                            // The attribute occurs on the child type: compare child.syn; otherwise fall back to equality.
                            return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // getOccursDcl looks up the syn attribute on the child's type
                                    // name in the env inherited by this statement. Pnull tests
                                    // whether the resulting list is empty, and the negation
                                    // selects the attribute access when at least one declaration
                                    // is found.
                                    return PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(3),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Copies the element's typerep with attrAccessCopy,
                                            // decorates the copy and reads its typeName. The
                                            // lookup is therefore keyed by the type's name rather
                                            // than by the Type node itself.
                                            return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambdaArgs,
                                                    0)).decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                        }
                                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                                }
                            })).booleanValue()
                                    ? new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // The base of the access is the child under its own name, not
                                    // the pattern variable with the suffix. For child l and syn
                                    // equal to isEqual, the test reads l.isEqual.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(53),
                                            Integer.valueOf(10), Integer.valueOf(68), Integer.valueOf(52),
                                            Integer.valueOf(2164), Integer.valueOf(2904)));
                                }
                            }))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Dot between the child name and the syn attribute in the
                                    // generated access.
                                    return new TDot_t(new StringCatter("."),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(58), Integer.valueOf(60), Integer.valueOf(59),
                                            Integer.valueOf(2454), Integer.valueOf(2455)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Names the accessed attribute from the syn child, read
                                    // without decoration, the same value that was passed to
                                    // getOccursDcl.
                                    return PmakeName.invoke(originCtx, context.childAsIsLazy(3),
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(53),
                                            Integer.valueOf(10), Integer.valueOf(68), Integer.valueOf(52),
                                            Integer.valueOf(2164), Integer.valueOf(2904)));
                                }
                            })))) : PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Reached when the attribute is not found on the child's type.
                                    // isDecorable asks, with the same env, whether the child's
                                    // type is decorable, and the result chooses between comparing
                                    // new copies of the values and comparing the values directly.
                                    return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambdaArgs,
                                            0)).decorate(context, (Lazy[]) null, (Lazy) null)
                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                                }
                            }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))
                                    .booleanValue()
                                    ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // The function name is built as the fully qualified
                                    // silver:core:eq from nested qNameCons nodes that end in a
                                    // qNameId. Each segment and each colon is its own token.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(20), Integer.valueOf(63), Integer.valueOf(26),
                                            Integer.valueOf(2584), Integer.valueOf(2590)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(26), Integer.valueOf(63), Integer.valueOf(27),
                                            Integer.valueOf(2590), Integer.valueOf(2591)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(27), Integer.valueOf(63), Integer.valueOf(31),
                                            Integer.valueOf(2591), Integer.valueOf(2595)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(31), Integer.valueOf(63), Integer.valueOf(32),
                                            Integer.valueOf(2595), Integer.valueOf(2596)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Last segment of the qualified eq name.
                                    return new TIdLower_t(new StringCatter("eq"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(32), Integer.valueOf(63), Integer.valueOf(34),
                                            Integer.valueOf(2596), Integer.valueOf(2598)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Opens the argument list of eq. The list is a snocAppExprs of
                                    // two present arguments, each an application of
                                    // silver:core:new to one name.
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(34), Integer.valueOf(63), Integer.valueOf(35),
                                            Integer.valueOf(2598), Integer.valueOf(2599)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // First segment of the inner silver:core:new call, which wraps
                                    // the child by its own name in this first argument.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(35), Integer.valueOf(63), Integer.valueOf(41),
                                            Integer.valueOf(2599), Integer.valueOf(2605)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(41), Integer.valueOf(63), Integer.valueOf(42),
                                            Integer.valueOf(2605), Integer.valueOf(2606)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(42), Integer.valueOf(63), Integer.valueOf(46),
                                            Integer.valueOf(2606), Integer.valueOf(2610)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(46), Integer.valueOf(63), Integer.valueOf(47),
                                            Integer.valueOf(2610), Integer.valueOf(2611)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Last segment of the first new call's name.
                                    return new TIdLower_t(new StringCatter("new"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(47), Integer.valueOf(63), Integer.valueOf(50),
                                            Integer.valueOf(2611), Integer.valueOf(2614)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(50), Integer.valueOf(63), Integer.valueOf(51),
                                            Integer.valueOf(2614), Integer.valueOf(2615)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Argument of the first new call: the child name
                                            // without the suffix.
                                            return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(53),
                                            Integer.valueOf(10), Integer.valueOf(68), Integer.valueOf(52),
                                            Integer.valueOf(2164), Integer.valueOf(2904)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(72), Integer.valueOf(63), Integer.valueOf(73),
                                            Integer.valueOf(2636), Integer.valueOf(2637)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Comma between the two arguments of eq. It uses a fixed Ploc
                                    // fallback, unlike the fold-built pattern commas, which fall
                                    // back to PbogusLoc.
                                    return new TComma_t(new StringCatter(","),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(73), Integer.valueOf(63), Integer.valueOf(74),
                                            Integer.valueOf(2637), Integer.valueOf(2638)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Start of the second silver:core:new call, built with the
                                    // same qualified-name chain as the first.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(75), Integer.valueOf(63), Integer.valueOf(81),
                                            Integer.valueOf(2639), Integer.valueOf(2645)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(81), Integer.valueOf(63), Integer.valueOf(82),
                                            Integer.valueOf(2645), Integer.valueOf(2646)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(82), Integer.valueOf(63), Integer.valueOf(86),
                                            Integer.valueOf(2646), Integer.valueOf(2650)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(86), Integer.valueOf(63), Integer.valueOf(87),
                                            Integer.valueOf(2650), Integer.valueOf(2651)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Last segment of the second new call's name.
                                    return new TIdLower_t(new StringCatter("new"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(87), Integer.valueOf(63), Integer.valueOf(90),
                                            Integer.valueOf(2651), Integer.valueOf(2654)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(91),
                                            Integer.valueOf(2654), Integer.valueOf(2655)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Argument of the second new call: the pattern variable,
                                    // elementName plus 2. For child l the decorable case reads
                                    // silver:core:eq(silver:core:new(l), silver:core:new(l2)).
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(53),
                                            Integer.valueOf(10), Integer.valueOf(68), Integer.valueOf(52),
                                            Integer.valueOf(2164), Integer.valueOf(2904)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(119), Integer.valueOf(63), Integer.valueOf(120),
                                            Integer.valueOf(2683), Integer.valueOf(2684)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Closes the eq call; the parenthesis just before it closes
                                    // the second new call.
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(120), Integer.valueOf(63), Integer.valueOf(121),
                                            Integer.valueOf(2684), Integer.valueOf(2685)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })) : new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Used when syn is not found on the child's type and the type
                                    // is not decorable: eq is applied to the two values directly.
                                    // For r::Integer under those conditions the test is
                                    // silver:core:eq(r, r2).
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(20), Integer.valueOf(66), Integer.valueOf(26),
                                            Integer.valueOf(2763), Integer.valueOf(2769)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(26), Integer.valueOf(66), Integer.valueOf(27),
                                            Integer.valueOf(2769), Integer.valueOf(2770)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(27), Integer.valueOf(66), Integer.valueOf(31),
                                            Integer.valueOf(2770), Integer.valueOf(2774)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(31), Integer.valueOf(66), Integer.valueOf(32),
                                            Integer.valueOf(2774), Integer.valueOf(2775)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Last segment of the qualified eq name in this direct
                                    // comparison.
                                    return new TIdLower_t(new StringCatter("eq"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(32), Integer.valueOf(66), Integer.valueOf(34),
                                            Integer.valueOf(2775), Integer.valueOf(2777)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(34), Integer.valueOf(66), Integer.valueOf(35),
                                            Integer.valueOf(2777), Integer.valueOf(2778)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // First argument of the direct comparison: the child by its
                                    // own name.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(53),
                                            Integer.valueOf(10), Integer.valueOf(68), Integer.valueOf(52),
                                            Integer.valueOf(2164), Integer.valueOf(2904)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TComma_t(new StringCatter(","),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(56), Integer.valueOf(66), Integer.valueOf(57),
                                            Integer.valueOf(2799), Integer.valueOf(2800)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Second argument: the pattern variable with the 2 suffix,
                                    // built with the same append as the patterns, so the names
                                    // match the variables bound by the first rule.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(53),
                                            Integer.valueOf(10), Integer.valueOf(68), Integer.valueOf(52),
                                            Integer.valueOf(2164), Integer.valueOf(2904)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(66),
                                            Integer.valueOf(86), Integer.valueOf(66), Integer.valueOf(87),
                                            Integer.valueOf(2829), Integer.valueOf(2830)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Type of the comparison lambda: a one-argument function from
                            // NamedSignatureElement to Expr.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                    new BaseTypeRep("silver:compiler:definition:core:Expr"));
                        }

                        @Override
                        public final String toString() {
                            // Printed text for the comparison lambda, giving its grammar position.
                            return "lambda at silver:compiler:extension:autoattr:BiEquality.sv:53:10";
                        }
                    }, new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The same inputElements list as the pattern mapping, so the patterns
                            // and the tests come out in the same child order.
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                        }
                    })}, null);
                }
            })));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Bar before the fallback rule, which is the last rule and so is built with
            // mRuleList_one.
            return new TVbar_kwd(new StringCatter("|"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(69), Integer.valueOf(8),
                    Integer.valueOf(69), Integer.valueOf(9), Integer.valueOf(2913), Integer.valueOf(2914)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PmRuleList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Wildcard pattern: any scrutinee value not built by the enclosing production reaches
            // this rule.
            return new TUnderScore_t(new StringCatter("_"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(69), Integer.valueOf(10),
                    Integer.valueOf(69), Integer.valueOf(11), Integer.valueOf(2915), Integer.valueOf(2916)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Arrow of the fallback rule.
            return new TArrow_kwd(new StringCatter("->"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(69), Integer.valueOf(12),
                    Integer.valueOf(69), Integer.valueOf(14), Integer.valueOf(2917), Integer.valueOf(2919)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Body of the fallback rule. When the productions differ the result is false, without
            // any per-child test being evaluated.
            return new TFalse_kwd(new StringCatter("false"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(69), Integer.valueOf(15),
                    Integer.valueOf(69), Integer.valueOf(20), Integer.valueOf(2920), Integer.valueOf(2925)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Closes the case expression.
            return new TEnd_kwd(new StringCatter("end"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(70), Integer.valueOf(8),
                    Integer.valueOf(70), Integer.valueOf(11), Integer.valueOf(2934), Integer.valueOf(2937)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Terminating semicolon of the attribute definition. After it, duplicateForForwarding
            // receives this node and a fixed position label for the whole forward tree.
            return new TSemi_t(new StringCatter(";"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(70), Integer.valueOf(11),
                    Integer.valueOf(70), Integer.valueOf(12), Integer.valueOf(2937), Integer.valueOf(2938)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })).duplicateForForwarding(context.getNode(), "BiEquality.sv:39:4");
  }

  /**
   * The forwarding and local getters read the static tables above directly. The local ones index
   * arrays sized by num_local_attrs, so a slot outside that range throws.
   */
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  public common.Lazy getLocal(final int i) { return localAttributes[i]; }

  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  /**
   * Reports the table size, not how many slots actually hold an entry.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  /**
   * Fully qualified production name. The Prodleton, the Factory's toString and reify's error
   * messages use the same string.
   */
  @Override
  public String getName() { return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial"; }

  /**
   * Copies this node with new origin information. It reuses the four stored children as they are,
   * so a child already demanded on this node is passed on as its value, and one not yet demanded
   * is passed on as its thunk.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the origin records this node, the redex and the notes. Without one it records
    // only this node and the notes. Both branches pass true and the SET_AT_NEW_OIT marker.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateBiequalitySynPartial(oi, isUnique, child_includeShared, child_synPartial, child_inh, child_syn);
  }

  /**
   * Same copy as duplicate, except that the caller's origin info is used unchanged.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo newOI) {
    return new PpropagateBiequalitySynPartial(newOI, isUnique, child_includeShared, child_synPartial, child_inh, child_syn);
  }

  /**
   * Every instance reports the ProductionStmt type, the same base type that reify unifies the
   * requested type against.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs this production's own synthesized equations into the shared table. Only unparse is
   * defined here. Until this method runs, getSynthesized returns null for the unparse slot.
   */
  static void initProductionAttributeDefinitions() {
    
		// Stored at the ProductionStmt index of unparse, which is shared by every instance of this
		// class.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
                        @Override
                        public final Object eval(final DecoratedNode context) {
                          final OriginContext originCtx = context.originCtx;
                          // Joins the text "propagate ", then the synPartial child's own unparse,
                          // then a semicolon. For a child that unparses as eqPartial the result is
                          // propagate eqPartial; with no space before the semicolon. Only
                          // synPartial appears in the output.
                          return new StringCatter(new StringCatter("propagate "), new StringCatter(((StringCatter)context.childDecorated(1)
        .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)
                                                                
), new StringCatter(";")));
                        }
                        // Fixed source position reported for this equation. It does not depend on
                        // the node or its origins.
                        public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(36), Integer.valueOf(16), Integer.valueOf(36), Integer.valueOf(51), Integer.valueOf(1495), Integer.valueOf(1530)); }
                      };
  }

  

  /**
   * Runtime type information for this production: reify rebuilds an instance from an AST, and the
   * accessors expose the static tables and the counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateBiequalitySynPartial> {
    public Prodleton() {}

    /**
     * Rebuilds the statement from a reflected AST. The checks run in a fixed order: requested
     * type, child count, annotation names, then each child reified with its declared type. The
     * first failing check determines the error.
     */
    @Override
    public PpropagateBiequalitySynPartial reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Requires annotation names and ASTs to be parallel arrays; this is checked only when
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Fails when the requested result type cannot be unified with ProductionStmt. The message
      // reports both types.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateBiequalitySynPartial AST."); }
      // Only exactly four child ASTs are accepted. Three or five both raise SilverError, and the
      // message gives the count received.
      if(childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySynPartial expected 4 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any annotation name at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySynPartial expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_includeShared = null;
      try {
      // Each child is reified against the type the production declares for it. A SilverException
      // is rewrapped in a ChildReifyTraceException that carries the production name, the child
      // name, the child count and the index; here that is index 0 of 4.
      c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "includeShared", 4, 0, e); }
      Object c_synPartial = null;
      try {
      // synPartial is reified as a Decorated QName, matching the DecoratedNode cast in its getter.
      c_synPartial = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "synPartial", 4, 1, e); }
      Object c_inh = null;
      try {
      // inh is reified as String, matching the StringCatter cast in its getter.
      c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "inh", 4, 2, e); }
      Object c_syn = null;
      try {
      // syn is reified the same way, as index 3.
      c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "syn", 4, 3, e); }
      // The new node's origin records the original AST and the rules, with the
      // SET_FROM_REIFICATION_OIT marker.
      return new PpropagateBiequalitySynPartial(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_synPartial, c_inh, c_syn);
    }
    /**
     * Builds the node from a positional child array in index order, reading indices 0 to 3. The
     * annotation array is not read, which fits a production that declares no annotations.
     */
    @Override
    public PpropagateBiequalitySynPartial constructDirect(final Object[] childAbsts, final Object[] annoAbsts) {
      int counter = 0;
      final Object c_includeShared = childAbsts[counter];
      ++counter;
      final Object c_synPartial = childAbsts[counter];
      ++counter;
      final Object c_inh = childAbsts[counter];
      ++counter;
      final Object c_syn = childAbsts[counter];
      ++counter;
      counter = 0;
      return new PpropagateBiequalitySynPartial(c_includeShared, c_synPartial, c_inh, c_syn);
    }
    public String getName() { return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial"; }

    /**
     * Links the production to the ProductionStmt nonterminal's shared descriptor.
     */
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Signature text. The @ before synPartial matches the decorated type given to that child
     * elsewhere in this class.
     */
    public String getTypeUnparse() {
  return "top::ProductionStmt ::= includeShared::Boolean @synPartial::QName inh::String syn::String ";
}

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * occurs_inh is reached through this class name but is not declared in it, so it is the field
     * inherited from a supertype.
     */
    public String[] getOccursInh() {
      return PpropagateBiequalitySynPartial.occurs_inh;
    }

    public String[] getChildNames() {
      return PpropagateBiequalitySynPartial.childNames;
    }

    public String[] getChildTypes() {
      return PpropagateBiequalitySynPartial.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PpropagateBiequalitySynPartial.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PpropagateBiequalitySynPartial> getProdleton() { return prodleton; }
  /**
   * A single Prodleton shared by all instances; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PpropagateBiequalitySynPartial> prodleton = new Prodleton();



  /**
   * Shared factory that builds the statement from a children array; it takes no annotations.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {}

    /**
     * Uses children 0 to 3 in index order and ignores the annotations array. The origin is a new
     * construction origin made from the caller's context.
     */
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateBiequalitySynPartial(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }

    /**
     * Curried type Boolean -> Decorated QName -> String -> String -> ProductionStmt. It is built
     * inside out: the four-argument function type is applied to each parameter type in order, and
     * then to the result type.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    /**
     * Prints the factory as the production's full name.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
    }
  }
}
