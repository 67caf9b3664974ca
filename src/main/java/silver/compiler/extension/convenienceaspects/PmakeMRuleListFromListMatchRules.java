/*
 * Turns a list of MatchRule values into one MRuleList by passing PfoldrLastElem two builders plus
 * the list. The two-argument builder links a rule ahead of an existing MRuleList with a '|' token
 * between them. The one-argument builder wraps a single rule as PmRuleList_one. Children are
 * wrapped in Thunks, so nothing is built until it is demanded. The static factory exposes the same
 * conversion as a one-argument function value.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmakeMRuleListFromListMatchRules {
	/**
	 * c_l is the list of MatchRule values; any Throwable raised while folding is rethrown as a
	 * TraceException naming this function, so callers can see where evaluation failed.
	 */
	public static NMRuleList invoke(final OriginContext originCtx, final Object c_l) {
		final  DecoratedNode context = TopNode.singleton;
		try {
		    return (NMRuleList) Util.uncheckedCast(PfoldrLastElem.invoke(originCtx, new NodeFactory<NMRuleList>() {
		    	public final NMRuleList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		    		// Builds PmRuleList_cons from args[0] (a MatchRule), a '|' token and args[1]
		    		// (an MRuleList), each deferred in its own Thunk.
		    		return new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			return Util.demandIndex(args, 0);
		    		}
		    		}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			// The synthesized token takes the location parsed from the ambient origin
		    			// when PfromMaybe finds one there, and PbogusLoc() otherwise; each
		    			// candidate sits in a Thunk, so it is computed only if PfromMaybe demands
		    			// it.
		    			return new TVbar_kwd(new StringCatter("|"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    				return PbogusLoc.invoke(originCtx);
		    			}
		    			}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		    			}
		    			}))));
		    		}
		    		}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			return Util.demandIndex(args, 1);
		    		}
		    		}));
		    	}
		    	// Reports this builder as a function of (MatchRule, MRuleList) to MRuleList, in
		    	// the same order as args[0] and args[1] above.
		    	public final TypeRep getType() {
		    		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		    	}
		    	public final String toString() {
					  return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:74:3";
				}}, new NodeFactory<NMRuleList>() {
		    	public final NMRuleList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		    		// Wraps its lone argument, a MatchRule, as a single-rule PmRuleList_one with
		    		// no separator token.
		    		return new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			return Util.demandIndex(args, 0);
		    		}
		    		}));
		    	}
		    	public final TypeRep getType() {
		    		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		    	}
		    	public final String toString() {
					  return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:75:3";
				}}, c_l));
	   } catch(Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules" ,t); } 
	}

	public static final NodeFactory<NMRuleList> factory =  new Factory();
	public static final class Factory extends NodeFactory<NMRuleList> {
		/**
		 * Only children[0] is read, as the list; named arguments are ignored.
		 */
		public final NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {return PmakeMRuleListFromListMatchRules.invoke(originCtx, children[0]);}

		public final AppTypeRep getType() {
			// Type of the exposed function: a list of MatchRule to an MRuleList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"))), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}

		  public final String toString() {
			  return "silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules";
		  }}}
