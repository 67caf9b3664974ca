/*
 * Defines a production-body statement that takes a Boolean flag and a decorated attribute name,
 * and that expands by forwarding to one attribute equation for each qualifying child of the
 * enclosing production. The forward reads the production signature through the inherited frame and
 * pairs each input element with its index. It keeps a child only if its type is decorable, the
 * named attribute occurs on that type, and the child is not shared (shared children are kept when
 * includeShared is set). The kept equations are folded together with productionStmtAppend,
 * starting from an empty statement. Each equation sets the attribute on that child to the matching
 * argument of a case over the same attribute on the output element, and raises an error showing
 * the value when the production differs. The unparse equation and the child-count local live in
 * static tables, which stay empty until initProductionAttributeDefinitions fills them.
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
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
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Prange;
import silver.core.Prepeat;
import silver.core.Pzip;

/**
 * Instances hold only the two children; every attribute table below is static and shared by all
 * instances of this production.
 */
public final class PpropagateDestruct extends NProductionStmt {

	/**
	 * Child slot of the Boolean flag. Both the getChild switches and reification use slot 0 for
	 * it.
	 */
	public static final int i_includeShared = 0;
	/**
	 * Child slot of the attribute name. It is the only decorable child, so it is the only slot
	 * whose inherited-attribute array is created.
	 */
	public static final int i_attr = 1;
	/**
	 * Names indexed by child slot. Prodleton uses them to say which child failed to reify.
	 */
	public static final String[] childNames = {"includeShared","attr"};
	/**
	 * No type text is recorded for either child slot.
	 */
	public static final String[] childTypes = {null, null};
	/**
	 * The count of locals comes from the grammar-wide Init table. It sizes every per-local array
	 * below, and each local is used as an index into them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateDestruct;
	/**
	 * Names of the locals, indexed like localAttributes and returned by getNameOfLocalAttr. This
	 * class never writes to the array itself.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the attribute numbers of ProductionStmt. num_syn_attrs is
	 * not declared in this class and comes from a supertype. Only the unparse slot is filled, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is the child slot. Slot 0 stays null because the Boolean child is never
	 * decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// The attr child gets one slot for each inherited attribute of QName. This class stores no
		// equations in it.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Per-local flags, read through isLocalDecorable and indexed by local number.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local equations. initProductionAttributeDefinitions sets the numChildren entry, which the
	 * forward then reads through localAsIs and localAsIsLazy.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations supplied to each local, looked up by local number in
	 * getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations given to the forwarded tree. The array is sized by the supertype's
	 * num_inh_attrs, and this class stores no entries in it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for both child slots.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value passed to the constructor or, after getChild_includeShared first
	 * runs, the demanded Boolean.
	 */
	private Object child_includeShared;
	/**
	 * Holds either the value passed to the constructor or, after getChild_attr first runs, the
	 * demanded DecoratedNode.
	 */
	private Object child_attr;

	/**
	 * Full constructor. It keeps both children exactly as given and does not demand them, so
	 * thunks stay unevaluated until a getter asks for them.
	 */
	public PpropagateDestruct(final NOriginInfo origin, final boolean isUniqueInvocation, final Object includeShared, final Object attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = includeShared;
		this.child_attr = attr;
	}

	/**
	 * Uses false for isUniqueInvocation.
	 */
	public PpropagateDestruct(final NOriginInfo origin, final Object includeShared, final Object attr) {
		this(origin, false, includeShared, attr);
	}

	/**
	 * Uses a null origin, leaving the origin information for the superclass to handle.
	 */
	public PpropagateDestruct(final boolean isUniqueInvocation, final Object includeShared, final Object attr) {
		this(null, isUniqueInvocation, includeShared, attr);
	}

	/**
	 * Uses both a null origin and a false isUniqueInvocation.
	 */
	public PpropagateDestruct(final Object includeShared, final Object attr) {
		this(null, includeShared, attr);
	}

	/**
	 * Demands the flag and writes the result back into the field, so later calls, getChildLazy and
	 * duplicate all reuse the evaluated Boolean. A non-Boolean value fails at the cast.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean) Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	/**
	 * Does the same as the flag getter for the attr child, so it expects a DecoratedNode once
	 * demanded.
	 */
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * Slot 1 is decorable and every other index is not, in line with the childInheritedAttributes
	 * layout.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}

	/**
	 * Slots 0 and 1 go through the demanding getters, so they also cache the value. Any other
	 * index returns null and does not throw.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_includeShared();
		case 1:
			return getChild_attr();
		default:
			return null;
		}

	}

	/**
	 * Returns the stored child without demanding it, so the result may still be a thunk. Indices
	 * other than 0 and 1 give null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_includeShared;
		case 1:
			return child_attr;
		default:
			return null;
		}

	}

	/**
	 * Has no case labels, so every index, including 0 and 1, gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	/**
	 * Agrees with childNames, the Factory, and the child-count check in Prodleton.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table directly. A slot with no equation gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * The key is a local number. Entries never assigned in this class come back null.
	 */
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Key 1 returns the QName-sized array and key 0 returns null.
	 */
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the plain tree from the parent that forwarded to this node, rather than from this
	 * node's own children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	/**
	 * This statement always forwards, and evalForward supplies the tree it forwards to.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Computes foldr(productionStmtAppend, emptyProductionStmt, map(makeEquation, filter(keep,
	 * zip(range(0, numChildren), inputElements)))). Each zipped pair carries the child index in
	 * fst and the signature element in snd. With no kept children, the fold returns only the empty
	 * statement. The result is passed through duplicateForForwarding with this node so that the
	 * forward records its source.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Every argument is a thunk, so the signature, filter and map are evaluated only when the
		// fold demands them.
		return (Node) ((NProductionStmt) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The folding function joins two statements. The empty statement created just
				// after this thunk is the seed that ends the chain.
				return PproductionStmtAppend.factory;
			}
		}), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Maps over the filtered pairs with the list Functor instance. The anonymous
				// factory below builds one attribute definition from each pair.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NProductionStmt>() {
					@Override
					public final NProductionStmt invoke(OriginContext originCtx, Object[] pairArgs, Object[] namedArgs) {
						// Builds childName.attr = case outputName.attr of | prodName(_, ..., a,
						// ..., _) -> a | a -> error(...) end;, with every token created inside
						// this method.
						return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The left-hand name is the elementName of the pair's
										// signature element, decorated with this node as its
										// context. For a child named e the statement begins
										// e.attr.
										return ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
									}
								}), new Ploc(false, new StringCatter("Destruct.sv"), 87, 12, 87, 37, 2678, 2703));
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The dot between the child name and the attribute. The attribute
								// name comes from the attr child, undecorated through
								// transformUndecorate, and the case scrutinee below reuses it in
								// the same way.
								return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 87, 37, 87, 38, 2703, 2704), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// fromMaybe takes the location where the ambient origin
										// was parsed when one exists, and otherwise falls back to
										// the fixed location just before. Most tokens below follow
										// this same pattern.
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The = sign of the equation, placed with the same location
								// fallback as the dot.
								return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 87, 52, 87, 53, 2718, 2719), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The case keyword that opens the right-hand side.
								return new TCase_kwd(new StringCatter("case"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 88, 14, 88, 18, 2734, 2738), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The scrutinee base is the name of the signature's
										// outputElement, so for an output named top the case
										// examines top.attr.
										return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
									}
								}), new Ploc(false, new StringCatter("Destruct.sv"), 88, 19, 88, 71, 2739, 2791));
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The dot token of the scrutinee access top.attr.
								return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 88, 71, 88, 72, 2791, 2792), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx)))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The of keyword between the scrutinee and the match rules.
								return new TOf_kwd(new StringCatter("of"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 88, 86, 88, 88, 2806, 2808), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The optional leading bar before the first match rule.
								return new TOpt_Vbar_t(new StringCatter("|"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 89, 14, 89, 15, 2823, 2824), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The first rule's pattern names the enclosing production
										// by the fullName of its signature, so it matches only
										// values built by that same production.
										return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Parentheses, commas and underscores in this pattern use bogusLoc
								// instead of a fixed location when no parsed origin location is
								// available.
								return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PbogusLoc.invoke(originCtx);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Partial application supplies only the comma at index 1.
										// foldr then fills the head pattern and the rest of the
										// list, ending at PpatternList_nil, so the patterns [_, a]
										// become the list _, a.
										return PpatternList_more.factory.invokePartial(
										// indices of the supplied children
										new int[]{1},
										// children
										new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The comma between adjacent sub-patterns.
												return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PbogusLoc.invoke(originCtx);
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
													}
												}))));
											}
										})});
									}
								}), new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Builds the sub-pattern list as repeat(_, i) ++ [a] ++
										// repeat(_, numChildren - (i + 1)), with i taken from the
										// pair. For numChildren 4 and i 2 this gives _, _, a, _,
										// which binds only the child being destructed.
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The leading wildcards, one for each child before
												// index i.
												return Prepeat.invoke(originCtx,
												// value
												new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Each wildcard is an underscore token.
														return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PbogusLoc.invoke(originCtx);
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
															}
														}))));
													}
												})),
												// times
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The pair's fst is the child's position in the
														// signature, and it sets how many wildcards come
														// before a.
														return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
													}
												}));
											}
										}), new ConsCell(
										// car
										new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The variable a binds the argument at position i of
												// the matched production.
												return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 97, 39, 97, 40, 3168, 3169), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
													}
												}))));
											}
										}))), new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The trailing wildcards, one for each child after
												// index i.
												return Prepeat.invoke(originCtx,
												// value
												new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PbogusLoc.invoke(originCtx);
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
															}
														}))));
													}
												})),
												// times
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// numChildren - (i + 1). For the last child this is
														// 0, and for numChildren 3 and i 0 it is 2.
														return ((Integer) context.localAsIs(Init.silver_compiler_extension_autoattr_Destruct_sv_79_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct)).intValue() - (((Integer) Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst())).intValue() + 1);
													}
												}));
											}
										}))}, null);
									}
								})));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The right parenthesis that closes the sub-pattern list.
								return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PbogusLoc.invoke(originCtx);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The arrow of the first rule.
								return new TArrow_kwd(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 99, 26, 99, 28, 3280, 3282), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Returns the bound argument as the child's attribute value.
								return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 99, 29, 99, 30, 3283, 3284), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The bar that opens the fallback rule.
								return new TVbar_kwd(new StringCatter("|"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 100, 14, 100, 15, 3299, 3300), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The fallback rule binds the entire scrutinee value to a, so it
								// catches every production other than the one named above.
								return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 100, 16, 100, 17, 3301, 3302), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The arrow of the fallback rule.
								return new TArrow_kwd(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 100, 18, 100, 20, 3303, 3305), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The fallback calls error with a single argument built from a
								// chain of ++ expressions.
								return new TIdLower_t(new StringCatter("error"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 16, 101, 21, 3322, 3327), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The left parenthesis of the error call.
								return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 21, 101, 22, 3327, 3328), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The message chain reads "Destruct attribute " ++ "env" ++ "
								// demanded on child " ++ "e" ++ " of production " ++ "p" ++ " when
								// given value " ++ genericShow(a) ++ " does not match.", shown
								// here for attribute env, child e and production p.
								return new TString_t(new StringCatter("\"Destruct attribute \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 102, 18, 102, 39, 3347, 3368), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Each ++ token joins the next message piece on the right.
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 102, 40, 102, 42, 3369, 3371), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The attribute's name is wrapped in quotes to make a string
								// literal, and the token takes the attr child's nameLoc instead of
								// a fallback location.
								return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("\""))), (NLocation) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 102, 117, 102, 119, 3446, 3448), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The fixed text that comes before the child name.
								return new TString_t(new StringCatter("\" demanded on child \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 103, 18, 103, 39, 3467, 3488), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 103, 40, 103, 42, 3489, 3491), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The child's elementName as a literal. It reuses the attr child's
								// nameLoc as its location.
								return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new StringCatter("\""))), (NLocation) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 103, 126, 103, 128, 3575, 3577), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The fixed text that comes before the production name.
								return new TString_t(new StringCatter("\" of production \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 104, 18, 104, 35, 3596, 3613), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 104, 36, 104, 38, 3614, 3616), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The signature's fullName as a literal, which is also located at
								// the attr child's nameLoc.
								return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature), new StringCatter("\""))), (NLocation) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 104, 132, 104, 134, 3710, 3712), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The fixed text that comes before the shown value.
								return new TString_t(new StringCatter("\" when given value \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 18, 105, 38, 3731, 3751), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 39, 105, 41, 3752, 3754), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// This and the next tokens spell the qualified name
								// silver:core:genericShow, which renders the unmatched value a
								// into the message.
								return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 42, 105, 48, 3755, 3761), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 48, 105, 49, 3761, 3762), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 49, 105, 53, 3762, 3766), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 53, 105, 54, 3766, 3767), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TIdLower_t(new StringCatter("genericShow"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 54, 105, 65, 3767, 3778), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The parentheses around genericShow's single argument a.
								return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 65, 105, 66, 3778, 3779), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Refers to the a bound by the fallback rule.
								return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 66, 105, 67, 3779, 3780), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 67, 105, 68, 3780, 3781), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 69, 105, 71, 3782, 3784), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The last piece of the message, with no ++ after it.
								return new TString_t(new StringCatter("\" does not match.\""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 72, 105, 90, 3785, 3803), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))))))))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 105, 90, 105, 91, 3803, 3804), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The end keyword closes the case, and the semicolon that follows
								// ends the attribute definition.
								return new TEnd_kwd(new StringCatter("end"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 106, 14, 106, 17, 3819, 3822), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 106, 17, 106, 18, 3822, 3823), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}));
					}

					@Override
					public final TypeRep getType() {
						// Function type Pair<Integer, NamedSignatureElement> -> ProductionStmt,
						// matching the pairs produced by the zip.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
					}

					@Override
					public final String toString() {
						// Label for the mapping function, used when it is printed.
						return "lambda at silver:compiler:extension:autoattr:Destruct.sv:85:8";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Keeps the pairs that the predicate below accepts, preserving their
						// order, so equations follow signature order.
						return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
							@Override
							public final Boolean invoke(OriginContext originCtx, Object[] pairArgs, Object[] namedArgs) {
								// Keeps a pair when three tests all pass, checked left to right
								// with short-circuiting. The child's declared type must be
								// decorable in env. getOccursDcl must find the attribute on that
								// type. Finally, either includeShared is set or the element is not
								// shared.
								return PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The element's elementDclType, copied through
										// attrAccessCopy, is what isDecorable tests.
										return originCtx.attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
									}
								}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)) && !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// A non-empty result from getOccursDcl means the attribute
										// occurs on the child's type. null on that result is
										// negated at the && after this thunk.
										return PgetOccursDcl.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The full name of the attribute, from the
												// declaration found by looking up the attr child.
												return ((Decorable) ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The type name of the element's typerep.
												// getOccursDcl pairs it with the attribute's full
												// name when looking for an occurrence.
												return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
											}
										}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
									}
								})) && ((Boolean) context.childAsIs(i_includeShared) || !(Boolean) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement));
							}

							@Override
							public final TypeRep getType() {
								// Predicate type Pair<Integer, NamedSignatureElement> -> Boolean.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new BaseTypeRep("Boolean"));
							}

							@Override
							public final String toString() {
								// Label for the filter predicate, used when it is printed.
								return "lambda at silver:compiler:extension:autoattr:Destruct.sv:109:10";
							}
						}, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// zip pairs each index with the signature's input elements. For
								// inputs [x, y] this gives (0, x) and (1, y).
								return Pzip.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The upper bound is the numChildren local, passed lazily
										// so it is computed only when the range is walked.
										return Prange.invoke(new OriginContext(context.getNode(), null), 0, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Destruct_sv_79_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The same frame.signature.inputElements chain that the
										// numChildren local measures.
										return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
									}
								}));
							}
						}));
					}
				})}, null);
			}
		})))).duplicateForForwarding(context.getNode(), "Destruct.sv:81:4");
	}

	/**
	 * Returns the static table itself, not a copy, and this class stores nothing in it.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Indexed by local number, and read from the shared static array.
	 */
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	/**
	 * Reports whether the local at the given number is decorable.
	 */
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Returns the equation for a local. For the numChildren key this is the length equation set
	 * during initialization.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Equal to the Init count that also sized the per-local arrays.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Returns the entry in occurs_local at the given index.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * The same full name is returned by Factory.toString and Prodleton.getName.
	 */
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateDestruct";
	}

	/**
	 * Copies the node with new origin information and reuses the child fields as they are, so a
	 * child not yet demanded stays unevaluated in the copy.
	 */
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the origin records both this node and the redex, and the same notes are
		// passed to both note arguments. Without one, it records only this node.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps this node's isUnique flag.
		return new PpropagateDestruct(oi, isUnique, child_includeShared, child_attr);
	}

	/**
	 * Builds a new node with the given origin and the same children and uniqueness flag, and
	 * leaves this instance unchanged.
	 */
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateDestruct(oi, isUnique, child_includeShared, child_attr);
	}

	/**
	 * Every instance reports the ProductionStmt nonterminal type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared static tables. Until it runs, the unparse slot and the numChildren local
	 * read as null.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse equation rebuilds the surface syntax of the statement.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Emits "propagate ", then "@" only when includeShared is true, then the attr's
				// unparse and ";". For includeShared true and attr foo this gives propagate @foo;.
				return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean) context.childAsIs(i_includeShared)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
			}

			// Source position of the unparse equation in the grammar, along with its character
			// offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Destruct.sv"), 77, 16, 77, 81, 2336, 2401);
			}
		};

		// numChildren is the length of the signature's input elements, computed once per decorated
		// node and read by both the range and the wildcard count.
		localAttributes[Init.silver_compiler_extension_autoattr_Destruct_sv_79_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// length comes from the list Length instance and is applied to a thunk of the
				// inputs.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The frame is decorated with this node as context so that its signature
						// can be read, and then the signature's input elements are taken.
						return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
					}
				})}, null);
			}

			// Source position of the numChildren definition in the grammar.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Destruct.sv"), 79, 31, 79, 72, 2437, 2478);
			}
		};

	}

	/**
	 * Builds instances from a positional child array. No annotations are used.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the flag and children[1] is the decorated QName. Both are passed on
			// without being demanded, under a new construction origin.
			return new PpropagateDestruct(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Curried type Boolean -> Decorated QName -> ProductionStmt, with arity 2 and no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() {
			// Matches getName on the production.
			return "silver:compiler:extension:autoattr:propagateDestruct";
		}
	}

	/**
	 * Runtime type entry used to rebuild this production from an AST and to describe its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateDestruct> {
		@Override
		public PpropagateDestruct reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification with ProductionStmt must succeed. Otherwise a SilverError names both
			// types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:autoattr:propagateDestruct AST.");

			// An AST with any number of children other than 2 is rejected before any child is
			// reified.
			if (childASTs.length != 2)
				throw new SilverError("Production " + "silver:compiler:extension:autoattr:propagateDestruct expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Only an empty annotation list is equal to the expected empty array, so any
			// annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:compiler:extension:autoattr:propagateDestruct expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child0 = null;
			try {
				// Slot 0 is reified as a Boolean.
				child0 = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child name, the child count and
				// slot 0, keeping the original exception as the cause.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateDestruct", childNames[0], 2, 0, e);
			}
			Object child1 = null;
			try {
				// Slot 1 is reified as a decorated QName, matching the Factory's type.
				child1 = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (final SilverException e) {
				// Same wrapping as for slot 0, naming attr and slot 1.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateDestruct", childNames[1], 2, 1, e);
			}

			// The origin points to the source AST and the rules used, marked as coming from
			// reification.
			return new PpropagateDestruct(new PoriginOriginInfo(
				origAST, // From the AST
				true,    // Yes, found in AST
				rules,   // The actual rules used
				OriginsUtil.SET_FROM_REIFICATION_OIT
			), child0, child1);
		}

		@Override
		public PpropagateDestruct constructDirect(Object[] children, Object[] annos) {
			int childCounter = 0;
			final Object child0 = children[childCounter++];
			final Object child1 = children[childCounter++];
			int annoCounter = 0;
			// Uses the shortest constructor, so there is no origin and isUnique is false.
			return new PpropagateDestruct(child0, child1);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:propagateDestruct";
		}

		/**
		 * Links this production to the shared ProductionStmt nonterminal entry.
		 */
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text whose child names and types match childNames and the Factory type.
			return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
		}

		/**
		 * Agrees with the arity check in reify.
		 */
		public int getChildCount() {
			return 2;
		}

		/**
		 * Agrees with the empty annotation list that reify requires.
		 */
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is not declared in this class, so the name resolves through a supertype.
		 */
		public String[] getOccursInh() {
			return PpropagateDestruct.occurs_inh;
		}

		public String[] getChildNames() {
			return PpropagateDestruct.childNames;
		}

		/**
		 * Returns the same childTypes array, which holds null for both slots.
		 */
		public String[] getChildTypes() {
			return PpropagateDestruct.childTypes;
		}

		/**
		 * Returns the shared table, in which only slot 1 has an array.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PpropagateDestruct.childInheritedAttributes;
		}
	}

	/**
	 * One shared instance, which getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<PpropagateDestruct> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PpropagateDestruct> getProdleton() {
		return prodleton;
	}

	/**
	 * The shared Factory used to construct this production from a positional child array.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
}
